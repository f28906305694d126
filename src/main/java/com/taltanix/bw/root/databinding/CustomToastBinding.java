/*
 * View binding for the custom_toast layout: a LinearLayout root with one TextView child bound as
 * message. The layout id is qualified with the application package's R class, while R.id.message
 * resolves through the imported R class, so bind finds the child only if the view in the layout
 * carries that same id value.
 */
package com.taltanix.bw.root.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appsflyer.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CustomToastBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView message;
    private CustomToastBinding(LinearLayout rootView, TextView message) {
        this.rootView = rootView;
        this.message = message;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static CustomToastBinding inflate( LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static CustomToastBinding inflate( LayoutInflater layoutInflater,  ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(com.betway.scores.android.R.layout.custom_toast, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Looks for message below the root; if absent, throws NullPointerException naming the id, and
     * the root is cast to LinearLayout only after the child is found.
     */
    public static CustomToastBinding bind( View view) {
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.message);
        if (textView != null) {
            return new CustomToastBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.message)));
    }
}
