/*
 * View binding for component_button_green: the inflated root is cast to CardView and its child
 * with id buttonText is bound as a TextView. Both inflate overloads funnel into bind, which throws
 * NullPointerException naming the id when that child is missing.
 */
package com.taltanix.bw.root.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.betway.scores.android.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ComponentButtonGreenBinding implements ViewBinding {
    private final CardView rootView;
    public final TextView buttonText;
    private ComponentButtonGreenBinding(CardView rootView, TextView buttonText) {
        this.rootView = rootView;
        this.buttonText = buttonText;
    }

    @Override
    public CardView getRoot() {
        return this.rootView;
    }

    public static ComponentButtonGreenBinding inflate( LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates unattached so the call returns the layout root itself, then adds it to viewGroup
     * only if attachToParent is true, when viewGroup must be non-null.
     */
    public static ComponentButtonGreenBinding inflate( LayoutInflater layoutInflater,  ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.component_button_green, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ComponentButtonGreenBinding bind( View view) {
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.buttonText);
        if (textView != null) {
            // The root cast comes after the child lookup, so a non-CardView root fails with
            // ClassCastException only once buttonText has been found.
            return new ComponentButtonGreenBinding((CardView) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.buttonText)));
    }
}
