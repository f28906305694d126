/*
 * A Function1 adapter for LiveParentFragment that ignores its argument: caseId 0 refreshes the tab
 * titles, 1 marks the live data ready, and any other id marks the upcoming data ready.
 */
package com.taltanix.bw.ui.fragment.function.menu.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LiveParentResultHandler implements Function1 {
    // Selects which fragment callback this instance forwards to
    public final int caseId;
    public final LiveParentFragment fragment;

    public LiveParentResultHandler(LiveParentFragment liveParentFragment, int i) {
        this.caseId = i;
        this.fragment = liveParentFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // obj is never read, so any value passed in, including null, triggers the action. Only the
        // fact that a value arrived matters here.
        switch (this.caseId) {
            case 0:
                this.fragment.updateTabTitles();
                return Unit.INSTANCE;
            case 1:
                this.fragment.setLiveReady(true);
                return Unit.INSTANCE;
            default:
                this.fragment.setUpcomingReady(true);
                return Unit.INSTANCE;
        }
    }
}
