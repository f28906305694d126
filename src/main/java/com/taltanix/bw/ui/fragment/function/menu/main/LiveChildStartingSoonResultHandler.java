/*
 * A Function1 adapter for LiveChildStartingSoonFragment: caseId 0 forwards the feed list to
 * onFeedChanged, and any other id forwards an Integer to onCountChanged.
 */
package com.taltanix.bw.ui.fragment.function.menu.main;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LiveChildStartingSoonResultHandler implements Function1 {
    // Selects which fragment callback this instance forwards to
    public final int caseId;
    public final LiveChildStartingSoonFragment fragment;

    public LiveChildStartingSoonResultHandler(LiveChildStartingSoonFragment liveChildStartingSoonFragment, int i) {
        this.caseId = i;
        this.fragment = liveChildStartingSoonFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The list cast does not check element types, and a null Integer passes through unchanged.
        // Every branch returns Unit.INSTANCE, as the Function1 contract requires.
        switch (this.caseId) {
            case 0:
                this.fragment.onFeedChanged((ArrayList) obj);
                return Unit.INSTANCE;
            default:
                this.fragment.onCountChanged((Integer) obj);
                return Unit.INSTANCE;
        }
    }
}
