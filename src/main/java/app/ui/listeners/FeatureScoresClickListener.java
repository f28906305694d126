package app.ui.listeners;

import android.view.View;

import com.taltanix.bw.ui.fragment.function.dialog.FeatureScoresDialogFragment;

/**
 * kind 0 to 5 each select one tooltip handler on dialog. Any other value falls to the default
 * handler, so an out-of-range kind behaves like the last case.
 */
public final class FeatureScoresClickListener implements View.OnClickListener {
    public final FeatureScoresDialogFragment dialog;

    public FeatureScoresClickListener(FeatureScoresDialogFragment dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // The step 3 close button.
                dialog.dismissTooltip3();
                return;
            case 1:
                // The last step, which dismisses the dialog.
                dialog.dismissTooltip5();
                return;
            case 2:
                // The step 3 button.
                dialog.advanceFromTooltip3();
                return;
            case 3:
                // The step 4 close button dismisses like the other close buttons.
                dialog.dismiss();
                return;
            case 4:
                // The step 4 button.
                dialog.advanceFromTooltip4();
                return;
            case 5:
                // The step 1 close button.
                dialog.dismissTooltip1();
                return;
            default:
                // The step 1 button.
                dialog.advanceFromTooltip1();
                return;
        }
    }

    public final int kind;
}
