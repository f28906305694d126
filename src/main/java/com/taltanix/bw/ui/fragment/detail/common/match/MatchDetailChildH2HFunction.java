/*
 * Routes an observed value to MatchDetailChildH2HFragment: code 0 passes it as a Match to
 * onMatchChanged, and every other code passes it as an H2h to onH2hChanged. Unit.INSTANCE is
 * returned after either call.
 */
package com.taltanix.bw.ui.fragment.detail.common.match;

import com.taltanix.bw.data.models.api.main.Match;
import com.taltanix.bw.data.models.h2h.H2h;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MatchDetailChildH2HFunction implements Function1 {
    public final int branch;
    public final MatchDetailChildH2HFragment fragment;

    public MatchDetailChildH2HFunction(MatchDetailChildH2HFragment matchDetailChildH2HFragment, int i) {
        this.branch = i;
        this.fragment = matchDetailChildH2HFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Null passes either cast, so a null emission reaches the chosen handler unchanged.
        switch (branch) {
            case 0:
                fragment.onMatchChanged((Match) obj);
                return Unit.INSTANCE;
            default:
                fragment.onH2hChanged((H2h) obj);
                return Unit.INSTANCE;
        }
    }
}
