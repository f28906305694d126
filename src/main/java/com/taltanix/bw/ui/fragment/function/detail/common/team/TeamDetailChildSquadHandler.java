package com.taltanix.bw.ui.fragment.function.detail.common.team;

import com.taltanix.bw.data.models.detail.TeamDetail;

import kotlin.jvm.functions.Function1;

import app.viewmodel.PairedLists;
import app.viewmodel.RootCommentLists;

/**
 * Routes three kinds of observed values for the squad fragment; the value's runtime type must
 * match caseId.
 */
public final class TeamDetailChildSquadHandler implements Function1 {
    // Selects which fragment callback this instance forwards to
    public final int caseId;
    public final TeamDetailChildSquadFragment fragment;

    public TeamDetailChildSquadHandler(TeamDetailChildSquadFragment teamDetailChildSquadFragment, int i) {
        this.caseId = i;
        this.fragment = teamDetailChildSquadFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return TeamDetailChildSquadFragment.onTeamDetailChanged(this.fragment, (TeamDetail) obj);
            case 1:
                return TeamDetailChildSquadFragment.onPairedListsChanged(this.fragment, (PairedLists) obj);
            // Any caseId besides 0 and 1 casts to RootCommentLists, so a mismatched value throws
            // ClassCastException.
            default:
                return TeamDetailChildSquadFragment.onRootCommentListsChanged(this.fragment, (RootCommentLists) obj);
        }
    }
}
