/*
 * A single Function1 type used for ten different observers of MatchDetailChildLineupsOldFragment,
 * each instance bound to one update method by its code. Codes 0–3 and 6–8 carry an ArrayList for
 * coaches, injured, suspended, squads, starting players and home or away substitutions. Code 4
 * carries a Boolean for onDataReady, code 5 a Match, and any other code, such as 9, a list for
 * updateSubstitute.
 */
package com.taltanix.bw.ui.fragment.detail.common.match;

import com.taltanix.bw.data.models.api.main.Match;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MatchDetailChildLineupsOldFunction  implements Function1 {
    public final int branch;
    public final MatchDetailChildLineupsOldFragment fragment;

    public MatchDetailChildLineupsOldFunction(MatchDetailChildLineupsOldFragment matchDetailChildLineupsOldFragment, int i) {
        this.branch = i;
        this.fragment = matchDetailChildLineupsOldFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every code returns Unit.INSTANCE. Many codes share the ArrayList type, so pointing an
        // observer at the wrong code is not caught by a cast; for example, the injured list built
        // with code 2 is handed to updateSuspended.
        switch (branch) {
            case 0:
                fragment.updateCoaches((ArrayList) obj);
                return Unit.INSTANCE;
            case 1:
                fragment.updateInjured((ArrayList) obj);
                return Unit.INSTANCE;
            case 2:
                fragment.updateSuspended((ArrayList) obj);
                return Unit.INSTANCE;
            case 3:
                fragment.updateSquads((ArrayList) obj);
                return Unit.INSTANCE;
            case 4:
                // This branch and code 5 are the only ones that cast to a non-list type, so
                // anything else sent here throws ClassCastException.
                fragment.onDataReady((Boolean) obj);
                return Unit.INSTANCE;
            case 5:
                fragment.updateMatch((Match) obj);
                return Unit.INSTANCE;
            case 6:
                fragment.updateStarting((ArrayList) obj);
                return Unit.INSTANCE;
            case 7:
                fragment.updateSubstitutionsHome((ArrayList) obj);
                return Unit.INSTANCE;
            case 8:
                fragment.updateSubstitutionsAway((ArrayList) obj);
                return Unit.INSTANCE;
            default:
                fragment.updateSubstitute((ArrayList) obj);
                return Unit.INSTANCE;
        }
    }
}
