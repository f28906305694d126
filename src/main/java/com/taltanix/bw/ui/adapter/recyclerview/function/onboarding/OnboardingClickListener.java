/*
 * Dispatches onboarding list clicks to either the sport adapter's or the team adapter's static
 * handler. The branch code decides which handler runs, and also how the two untyped fields are
 * cast.
 */
package com.taltanix.bw.ui.adapter.recyclerview.function.onboarding;

import android.view.View;

import com.taltanix.bw.data.models.api.main.Team;
import com.taltanix.bw.root.data.enums.Sport;

public final class OnboardingClickListener implements View.OnClickListener {
    public final int branch;
    public final Object target;
    public final Object payload;

    public OnboardingClickListener(int i, Object obj, Object obj2) {
        this.branch = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void onClick(View view) {
        // Argument order differs per branch. For 0, target is the sport ViewHolder and payload the
        // Sport; otherwise, target is the Team and payload the team ViewHolder. A mismatch throws
        // ClassCastException at click time, not at construction.
        switch (branch) {
            case 0:
                OnboardingScreenSportAdapter.ViewHolder.onSportClicked((OnboardingScreenSportAdapter.ViewHolder) target, (Sport) payload, view);
                return;
            default:
                OnboardingScreenTeamAdapter.ViewHolder.onTeamClicked((Team) target, (OnboardingScreenTeamAdapter.ViewHolder) payload, view);
                return;
        }
    }
}
