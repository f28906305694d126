/*
 * View binding for custom_tooltip_green_down_right: a LinearLayout root with two TextView
 * children, tooltipContent and tooltipTitle. Both inflate overloads end in bind, which looks up
 * the content view first and the title second and throws NullPointerException naming the first id
 * not found.
 */
package com.taltanix.bw.root.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.betway.scores.android.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CustomTooltipGreenDownRightBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tooltipContent;
    public final TextView tooltipTitle;
    private CustomTooltipGreenDownRightBinding(LinearLayout rootView, TextView tooltipContent, TextView tooltipTitle) {
        this.rootView = rootView;
        this.tooltipContent = tooltipContent;
        this.tooltipTitle = tooltipTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static CustomTooltipGreenDownRightBinding inflate( LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflating with attachment false returns the layout root, which bind needs; the view is added
     * to viewGroup afterwards only when attachToParent is true.
     */
    public static CustomTooltipGreenDownRightBinding inflate( LayoutInflater layoutInflater,  ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.custom_tooltip_green_down_right, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static CustomTooltipGreenDownRightBinding bind( View view) {
        // i tracks the id being looked up; for example, if tooltipContent exists but tooltipTitle
        // does not, i is R.id.tooltipTitle when the exception message is built.
        int i = R.id.tooltipContent;
        TextView tooltipContent = (TextView) ViewBindings.findChildViewById(view, i);
        if (tooltipContent != null) {
            i = R.id.tooltipTitle;
            TextView tooltipTitle = (TextView) ViewBindings.findChildViewById(view, i);
            if (tooltipTitle != null) {
                // The LinearLayout cast happens only after both children are found, so a root of
                // another type fails with ClassCastException at this point.
                return new CustomTooltipGreenDownRightBinding((LinearLayout) view, tooltipContent, tooltipTitle);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
