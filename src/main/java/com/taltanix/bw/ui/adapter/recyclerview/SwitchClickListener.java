/*
 * Forwards taps on the switch buttons of the top scorers list to static handlers on
 * StageTopScorersAdapter.SwitchViewHolder, passing the stored ButtonInterface and the clicked
 * view; the code chosen at construction picks the button.
 */
package com.taltanix.bw.ui.adapter.recyclerview;

import android.view.View;

public final class SwitchClickListener implements View.OnClickListener {
    /**
     * 0 maps to goals, 1 to assists, and any other value to points, so a stray code like 5 acts as
     * the points button.
     */
    public final int type;
    public final StageTopScorersAdapter.ButtonInterface buttonInterface;

    public SwitchClickListener(StageTopScorersAdapter.ButtonInterface buttonInterface, int i) {
        this.type = i;
        this.buttonInterface = buttonInterface;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        StageTopScorersAdapter.ButtonInterface buttonInterface = this.buttonInterface;
        switch (i) {
            case 0:
                StageTopScorersAdapter.SwitchViewHolder.onGoalsClick(buttonInterface, view);
                return;
            case 1:
                StageTopScorersAdapter.SwitchViewHolder.onAssistClick(buttonInterface, view);
                return;
            default:
                StageTopScorersAdapter.SwitchViewHolder.onPointsClick(buttonInterface, view);
                return;
        }
    }
}
