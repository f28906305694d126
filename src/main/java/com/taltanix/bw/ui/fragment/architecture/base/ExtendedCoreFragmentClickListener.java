/*
 * Turns toolbar clicks into calls on an ExtendedCoreFragment instance: code 0 calls
 * onDrawerClicked, 1 calls onSearchClicked, and anything else calls onBackClicked. Each handler
 * receives the clicked view.
 */
package com.taltanix.bw.ui.fragment.architecture.base;

import android.view.View;

public final class ExtendedCoreFragmentClickListener implements View.OnClickListener {
    public final int branch;
    /**
     * Held as a strong reference, so the fragment stays reachable for as long as this listener is.
     */
    public final ExtendedCoreFragment fragment;

    public ExtendedCoreFragmentClickListener(ExtendedCoreFragment extendedCoreFragment, int i) {
        this.branch = i;
        this.fragment = extendedCoreFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (branch) {
            case 0:
                fragment.onDrawerClicked(view);
                return;
            case 1:
                fragment.onSearchClicked(view);
                return;
            default:
                fragment.onBackClicked(view);
                return;
        }
    }
}
