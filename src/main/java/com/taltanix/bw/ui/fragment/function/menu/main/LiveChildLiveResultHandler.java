/*
 * A Function1 adapter for LiveChildLiveFragment: caseId 0 forwards a match list to
 * onMatchesChanged, and any other id forwards an Integer count to onCountChanged.
 */
package com.taltanix.bw.ui.fragment.function.menu.main;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LiveChildLiveResultHandler implements Function1 {
    // Selects which fragment callback this instance forwards to
    public final int caseId;
    public final LiveChildLiveFragment fragment;

    public LiveChildLiveResultHandler(LiveChildLiveFragment liveChildLiveFragment, int i) {
        this.caseId = i;
        this.fragment = liveChildLiveFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The count is cast to a boxed Integer, so a null count reaches the fragment as null
        // instead of failing here. Both branches return Unit.INSTANCE.
        switch (this.caseId) {
            case 0:
                this.fragment.onMatchesChanged((ArrayList) obj);
                return Unit.INSTANCE;
            default:
                this.fragment.onCountChanged((Integer) obj);
                return Unit.INSTANCE;
        }
    }
}
