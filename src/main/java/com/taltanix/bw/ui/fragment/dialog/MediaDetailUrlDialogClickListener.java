/*
 * Sends a click on a dialog button to the owning MediaDetailUrlDialogFragment, and the index fixed
 * at construction picks the handler: 0 calls onConfirmClick with the clicked view, and any other
 * value calls closeDialog.
 */
package com.taltanix.bw.ui.fragment.dialog;

import android.view.View;

public final /* synthetic */ class MediaDetailUrlDialogClickListener implements View.OnClickListener {
    /**
     * Only 0 is tested, so a listener built with 1, 7 or -1 closes the dialog.
     */
    public final /* synthetic */ int index;
    public final /* synthetic */ MediaDetailUrlDialogFragment fragment;

    public /* synthetic */ MediaDetailUrlDialogClickListener(MediaDetailUrlDialogFragment mediaDetailUrlDialogFragment, int index) {
        this.index = index;
        this.fragment = mediaDetailUrlDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.fragment.onConfirmClick(view);
                return;
            default:
                this.fragment.closeDialog();
                return;
        }
    }
}
