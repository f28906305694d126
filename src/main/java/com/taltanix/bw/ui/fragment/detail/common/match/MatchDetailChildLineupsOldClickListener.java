/*
 * Click listener for field players in the old lineups screen. It keeps a list and hands it, with
 * the clicked view, to a static handler on MatchDetailChildLineupsOldFragment: code 0 for the home
 * side, any other code for the away side.
 */
package com.taltanix.bw.ui.fragment.detail.common.match;

import android.view.View;

import java.util.ArrayList;

public final class MatchDetailChildLineupsOldClickListener implements View.OnClickListener {
    public final int branch;
    /**
     * The reference given is stored as is, so changes made to that list after construction are
     * seen at click time.
     */
    public final ArrayList list;

    public MatchDetailChildLineupsOldClickListener(int i, ArrayList arrayList) {
        this.branch = i;
        this.list = arrayList;
    }

    @Override
    public final void onClick(View view) {
        switch (branch) {
            case 0:
                MatchDetailChildLineupsOldFragment.onFieldPlayerClickHome(list, view);
                return;
            default:
                MatchDetailChildLineupsOldFragment.onFieldPlayerClickAway(list, view);
                return;
        }
    }
}
