/*
 * View binding for component_progress_bar, a layout whose root is a ProgressBar and the only bound
 * view; progressBar and getRoot hold the same reference. Both inflate overloads end in bind, which
 * throws NullPointerException for a null view and ClassCastException for a root of another type.
 */
package com.taltanix.bw.root.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.betway.scores.android.R;

import androidx.viewbinding.ViewBinding;

public final class ComponentProgressBarBinding implements ViewBinding {
    private final ProgressBar rootView;
    public final ProgressBar progressBar;
    
    private ComponentProgressBarBinding(ProgressBar rootView, ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    public ProgressBar getRoot() {
        return this.rootView;
    }

    public static ComponentProgressBarBinding inflate( LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, viewGroup must be non-null, since the inflated bar is added to
     * it directly after inflation.
     */
    public static ComponentProgressBarBinding inflate( LayoutInflater layoutInflater,  ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.component_progress_bar, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ComponentProgressBarBinding bind( View view) {
        if (view != null) {
            ProgressBar progressBar = (ProgressBar) view;
            return new ComponentProgressBarBinding(progressBar, progressBar);
        }
        throw new NullPointerException("rootView");
    }
}
