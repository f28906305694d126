/*
 * Routes the confirmation dialog's two buttons to the given dialog fragment: code 0 calls
 * onNoClick and any other code calls onYesClick.
 */
package com.taltanix.bw.ui.fragment.deprecated.jalvedor;

import android.view.View;

public final class JalveDorConfirmationClickListener implements View.OnClickListener {
    public final int branch;
    public final JalveDorConfirmationDialogFragment fragment;

    public JalveDorConfirmationClickListener(JalveDorConfirmationDialogFragment jalveDorConfirmationDialogFragment, int i) {
        this.branch = i;
        this.fragment = jalveDorConfirmationDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        // Because default catches every non-zero code, an unexpected value triggers onYesClick
        // rather than onNoClick.
        switch (branch) {
            case 0:
                fragment.onNoClick(view);
                return;
            default:
                fragment.onYesClick(view);
                return;
        }
    }
}
