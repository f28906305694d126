/*
 * Click listener for a bottom-sheet dialog fragment: branch 0 calls onCloseClick and any other
 * code calls onPlaceBetClick. Both calls go to the fragment passed in, with the clicked view.
 */
package com.taltanix.bw.ui.fragment.deprecated.jalvedor;

import android.view.View;

public final class JalveDorBottomSheetClickListener implements View.OnClickListener {
    public final int branch;
    public final JalveDorBottomSheetDialogFragment fragment;

    /**
     * One instance per button; the code is final and cannot change after construction.
     */
    public JalveDorBottomSheetClickListener(JalveDorBottomSheetDialogFragment jalveDorBottomSheetDialogFragment, int i) {
        this.branch = i;
        this.fragment = jalveDorBottomSheetDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (branch) {
            case 0:
                fragment.onCloseClick(view);
                return;
            default:
                fragment.onPlaceBetClick(view);
                return;
        }
    }
}
