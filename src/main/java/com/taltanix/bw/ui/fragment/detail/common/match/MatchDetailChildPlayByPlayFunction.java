/*
 * Function1 callback for MatchDetailChildPlayByPlayFragment. Code 0 passes a Match to
 * onMatchChanged; every other code passes a MenuPlayByPlayEnum to onModeChanged.
 */
package com.taltanix.bw.ui.fragment.detail.common.match;

import com.taltanix.bw.data.enums.MenuPlayByPlayEnum;
import com.taltanix.bw.data.models.api.main.Match;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MatchDetailChildPlayByPlayFunction implements Function1 {
    public final int branch;
    public final MatchDetailChildPlayByPlayFragment fragment;

    public MatchDetailChildPlayByPlayFunction(MatchDetailChildPlayByPlayFragment matchDetailChildPlayByPlayFragment, int i) {
        this.branch = i;
        this.fragment = matchDetailChildPlayByPlayFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each observer needs its own instance with the matching code, since the two branches cast
        // to unrelated types and a mismatch throws ClassCastException.
        switch (branch) {
            case 0:
                fragment.onMatchChanged((Match) obj);
                return Unit.INSTANCE;
            default:
                fragment.onModeChanged((MenuPlayByPlayEnum) obj);
                return Unit.INSTANCE;
        }
    }
}
