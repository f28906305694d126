/*
 * Shared click listener for three unrelated adapters. The branch code selects both the static
 * handler and the casts applied to the two untyped fields.
 */
package com.taltanix.bw.ui.adapter.recyclerview.type.simple;

import android.view.View;

import com.taltanix.bw.data.models.api.main.Team;

public final class SimpleItemClickListener implements View.OnClickListener {
    public final int branch;
    public final Object target;
    public final Object payload;

    public SimpleItemClickListener(int i, Object obj, Object obj2) {
        this.branch = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void onClick(View view) {
        // Code 0: target is a String and payload the QuizFlagSelectorAdapter itself. Code 1:
        // target is the club-history ViewHolder and payload a Team. Any other code: the
        // national-history ViewHolder and a Team. Wrong types fail with ClassCastException on
        // click.
        switch (branch) {
            case 0:
                QuizFlagSelectorAdapter.ViewHolder.onFlagClick((String) target, (QuizFlagSelectorAdapter) payload, view);
                return;
            case 1:
                PlayerCareerHistoryClubAdapter.ViewHolder.onItemClick((PlayerCareerHistoryClubAdapter.ViewHolder) target, (Team) payload, view);
                return;
            default:
                PlayerCareerHistoryNationalAdapter.ViewHolder.onItemClick((PlayerCareerHistoryNationalAdapter.ViewHolder) target, (Team) payload, view);
                return;
        }
    }
}
