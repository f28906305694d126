/*
 * Delivers loaded career lists to the player career child fragment through one single-argument
 * Kotlin function type: index 0 passes the list to onClubHistoryLoaded, and any other index passes
 * it to onNationalHistoryLoaded.
 */
package com.taltanix.bw.ui.fragment.function.detail.common.player;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class PlayerDetailChildCareerCallback implements Function1 {
    public final /* synthetic */ int index;
    public final /* synthetic */ PlayerDetailChildCareerFragment fragment;

    public /* synthetic */ PlayerDetailChildCareerCallback(PlayerDetailChildCareerFragment playerDetailChildCareerFragment, int index) {
        this.index = index;
        this.fragment = playerDetailChildCareerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to a raw ArrayList: a value of another type throws
        // ClassCastException, null is passed on, and Unit is returned as the function's required
        // result.
        switch (this.index) {
            case 0:
                this.fragment.onClubHistoryLoaded((ArrayList) obj);
                return Unit.INSTANCE;
            default:
                this.fragment.onNationalHistoryLoaded((ArrayList) obj);
                return Unit.INSTANCE;
        }
    }
}
