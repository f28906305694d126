/*
 * A Function1 adapter that hands a list to TeamDetailChildMediaFragment: caseId 0 delivers news
 * items and any other id delivers social items.
 */
package com.taltanix.bw.ui.fragment.function.detail.common.team;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TeamDetailMediaListHandler implements Function1 {
    // Selects which fragment callback this instance forwards to
    public final int caseId;
    public final TeamDetailChildMediaFragment fragment;

    public TeamDetailMediaListHandler(TeamDetailChildMediaFragment teamDetailChildMediaFragment, int i) {
        this.caseId = i;
        this.fragment = teamDetailChildMediaFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to a raw ArrayList without checking its element types. A list
        // holding the wrong items passes this point, and the mismatch only surfaces later inside
        // the fragment. Both branches return Unit.INSTANCE.
        switch (this.caseId) {
            case 0:
                this.fragment.onNewsItemsChanged((ArrayList) obj);
                return Unit.INSTANCE;
            default:
                this.fragment.onSocialItemsChanged((ArrayList) obj);
                return Unit.INSTANCE;
        }
    }
}
