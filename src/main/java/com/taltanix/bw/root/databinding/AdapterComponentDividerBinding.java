/*
 * View binding for the adapter_component_divider layout, whose inflated root is itself the only
 * bound view, so divider and getRoot return the same View. Both inflate overloads end in bind,
 * which rejects a null view with NullPointerException.
 */
package com.taltanix.bw.root.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.betway.scores.android.R;

import androidx.viewbinding.ViewBinding;

public final class AdapterComponentDividerBinding implements ViewBinding {
    private final View rootView;
    public final View divider;
    private AdapterComponentDividerBinding(View rootView, View divider) {
        this.rootView = rootView;
        this.divider = divider;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static AdapterComponentDividerBinding inflate( LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToParent false, then adds the view itself if asked, so viewGroup must be
     * non-null when attachToParent is true.
     */
    public static AdapterComponentDividerBinding inflate( LayoutInflater layoutInflater,  ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.adapter_component_divider, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static AdapterComponentDividerBinding bind( View view) {
        if (view != null) {
            return new AdapterComponentDividerBinding(view, view);
        }
        throw new NullPointerException("rootView");
    }
}
