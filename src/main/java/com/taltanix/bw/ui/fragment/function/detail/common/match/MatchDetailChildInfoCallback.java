/*
 * Lets the match info child fragment receive three kinds of result through one single-argument
 * Kotlin function type, with the index fixed at construction picking the handler. The Object
 * argument is cast to what that handler takes: a Match for 0, a MatchInfoResult for 1 and an
 * ArrayList for anything else, so a value of the wrong kind throws ClassCastException on invoke.
 */
package com.taltanix.bw.ui.fragment.function.detail.common.match;

import com.taltanix.bw.data.models.api.main.Match;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.viewmodel.MatchInfoResult;

public final /* synthetic */ class MatchDetailChildInfoCallback implements Function1 {
    public final /* synthetic */ int index;
    public final /* synthetic */ MatchDetailChildInfoFragment fragment;

    public /* synthetic */ MatchDetailChildInfoCallback(MatchDetailChildInfoFragment matchDetailChildInfoFragment, int index) {
        this.index = index;
        this.fragment = matchDetailChildInfoFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                this.fragment.onMatchChanged((Match) obj);
                // A null argument passes each cast and reaches the handler as null. Function1 must
                // return an object, so every branch returns Unit.INSTANCE and the caller gets no
                // data back.
                return Unit.INSTANCE;
            case 1:
                this.fragment.onInfoLoaded((MatchInfoResult) obj);
                return Unit.INSTANCE;
            default:
                this.fragment.onItemsLoaded((ArrayList) obj);
                return Unit.INSTANCE;
        }
    }
}
