/*
 * Routes values given to a one-argument Kotlin function into a TeamDetailChildSquadFragment setter
 * picked by caseId. Case 0 takes a TeamDetail, case 1 a StaffAndSquad, and any other id a
 * PlayersByPosition. Each branch returns Unit.INSTANCE to satisfy the Function1 contract.
 */
package com.taltanix.bw.ui.fragment.function.detail.common.team;

import com.taltanix.bw.data.models.detail.TeamDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import viewmodel.PlayersByPosition;
import viewmodel.StaffAndSquad;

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
        // The fragment field is already typed as the squad fragment, so only the argument needs a
        // cast here.
        switch (this.caseId) {
            case 0:
                this.fragment.onTeamDetailChanged((TeamDetail) obj);
                return Unit.INSTANCE;
            case 1:
                this.fragment.setStaffAndSquad((StaffAndSquad) obj);
                return Unit.INSTANCE;
            // Any caseId besides 0 and 1 casts to PlayersByPosition, so a mismatched value throws
            // ClassCastException.
            default:
                this.fragment.setPlayersByPosition((PlayersByPosition) obj);
                return Unit.INSTANCE;
        }
    }
}
