/*
 * Gives typed access to the custom_tooltip_green_up_left layout: the root is a RelativeLayout and
 * its two TextView children are held as tooltipContent and tooltipTitle. Lookups run content then
 * title, and bind builds the binding only when both exist; otherwise it throws
 * NullPointerException with the resource name of the missing one.
 */
package com.taltanix.bw.root.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.betway.scores.android.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CustomTooltipGreenUpLeftBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final TextView tooltipContent;
    public final TextView tooltipTitle;
    private CustomTooltipGreenUpLeftBinding(RelativeLayout rootView, TextView tooltipContent, TextView tooltipTitle) {
        this.rootView = rootView;
        this.tooltipContent = tooltipContent;
        this.tooltipTitle = tooltipTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static CustomTooltipGreenUpLeftBinding inflate( LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup supplies layout params during inflation and, when attachToParent is true, is the
     * parent the view is added to, so it must be non-null in that case.
     */
    public static CustomTooltipGreenUpLeftBinding inflate( LayoutInflater layoutInflater,  ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.custom_tooltip_green_up_left, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static CustomTooltipGreenUpLeftBinding bind( View view) {
        // If both children are missing, the message names tooltipContent, because the title lookup
        // never runs.
        int i = R.id.tooltipContent;
        TextView tooltipContent = (TextView) ViewBindings.findChildViewById(view, i);
        if (tooltipContent != null) {
            i = R.id.tooltipTitle;
            TextView tooltipTitle = (TextView) ViewBindings.findChildViewById(view, i);
            if (tooltipTitle != null) {
                // The cast to RelativeLayout happens last; a root of another type throws
                // ClassCastException even with both children present.
                return new CustomTooltipGreenUpLeftBinding((RelativeLayout) view, tooltipContent, tooltipTitle);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
