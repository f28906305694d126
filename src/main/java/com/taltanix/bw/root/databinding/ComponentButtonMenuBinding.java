/*
 * View binding for component_button_menu, whose root view is itself a TextView and the only bound
 * view, so button and getRoot return the same object. bind does no child lookup; it rejects null
 * with NullPointerException and casts the view, throwing ClassCastException if the root is not a
 * TextView.
 */
package com.taltanix.bw.root.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.betway.scores.android.R;

import androidx.viewbinding.ViewBinding;

public final class ComponentButtonMenuBinding implements ViewBinding {
    private final TextView rootView;
    public final TextView button;
    
    private ComponentButtonMenuBinding(TextView rootView, TextView button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }

    public static ComponentButtonMenuBinding inflate( LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing false to inflate returns the inflated TextView rather than viewGroup; it is attached
     * afterwards only on request.
     */
    public static ComponentButtonMenuBinding inflate( LayoutInflater layoutInflater,  ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.component_button_menu, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ComponentButtonMenuBinding bind( View view) {
        if (view != null) {
            TextView textView = (TextView) view;
            return new ComponentButtonMenuBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }
}
