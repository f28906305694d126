/*
 * Function1 callback for the observers of MatchDetailChildStatsFragment, with ten handlers chosen
 * by code. Code 2 carries a Boolean for onVisibilityChanged, and code 3 carries the match stats
 * list. Codes 0, 1 and 4 to 8, plus any other code through the default, carry season lists for
 * discipline, other stats, top stats, goals scored in, goals scored by, goal types, shots and
 * penalties.
 */
package com.taltanix.bw.ui.fragment.detail.common.match;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MatchDetailChildStatsFunction  implements Function1 {
    public final int branch;
    public final MatchDetailChildStatsFragment fragment;

    public MatchDetailChildStatsFunction(MatchDetailChildStatsFragment matchDetailChildStatsFragment, int i) {
        this.branch = i;
        this.fragment = matchDetailChildStatsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Nine of the ten branches cast to a raw ArrayList, so a list routed to the wrong code
        // passes the cast unnoticed; for example, shots data built with code 9 reaches
        // onSeasonPenaltiesChanged. Only code 2 checks a distinct type and throws
        // ClassCastException for a non-Boolean.
        switch (branch) {
            case 0:
                fragment.onSeasonDisciplineChanged((ArrayList) obj);
                return Unit.INSTANCE;
            case 1:
                fragment.onSeasonOtherStatsChanged((ArrayList) obj);
                return Unit.INSTANCE;
            case 2:
                fragment.onVisibilityChanged((Boolean) obj);
                return Unit.INSTANCE;
            case 3:
                fragment.onStatsChanged((ArrayList) obj);
                return Unit.INSTANCE;
            case 4:
                fragment.onSeasonTopStatsChanged((ArrayList) obj);
                return Unit.INSTANCE;
            case 5:
                fragment.onSeasonGoalsScoredInChanged((ArrayList) obj);
                return Unit.INSTANCE;
            case 6:
                fragment.onSeasonGoalsScoredByChanged((ArrayList) obj);
                return Unit.INSTANCE;
            case 7:
                fragment.onSeasonGoalTypesChanged((ArrayList) obj);
                return Unit.INSTANCE;
            case 8:
                fragment.onSeasonShotsChanged((ArrayList) obj);
                return Unit.INSTANCE;
            default:
                fragment.onSeasonPenaltiesChanged((ArrayList) obj);
                return Unit.INSTANCE;
        }
    }
}
