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
                FeatureScoresDialogFragment.showTooltip3$lambda$9(dialog, view);
                return;
            case 1:
                FeatureScoresDialogFragment.showTooltip5$lambda$13(dialog, view);
                return;
            case 2:
                FeatureScoresDialogFragment.showTooltip3$lambda$8(dialog, view);
                return;
            case 3:
                FeatureScoresDialogFragment.showTooltip4$lambda$11(dialog, view);
                return;
            case 4:
                FeatureScoresDialogFragment.showTooltip4$lambda$10(dialog, view);
                return;
            case 5:
                FeatureScoresDialogFragment.showTooltip1$lambda$7(dialog, view);
                return;
            default:
                FeatureScoresDialogFragment.showTooltip1$lambda$6(dialog, view);
                return;
        }
    }

    public final int kind;
}
