/*
 * A Function1 adapter that passes list results into ScoresChildFragment through static Companion
 * helpers: caseId 0 sets the featured list, and any other id sets the scores list.
 */
package com.taltanix.bw.ui.fragment.function.menu.main;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScoresChildResultHandler implements Function1 {
    // Selects which fragment callback this instance forwards to
    public final int caseId;
    public final ScoresChildFragment fragment;

    public ScoresChildResultHandler(ScoresChildFragment scoresChildFragment, int i) {
        this.caseId = i;
        this.fragment = scoresChildFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The Companion helpers are not instance methods, so the fragment is passed as their first
        // argument. Each branch returns Unit.INSTANCE.
        switch (this.caseId) {
            case 0:
                ScoresChildFragment.Companion.setFeaturedList(this.fragment, (ArrayList) obj);
                return Unit.INSTANCE;
            default:
                ScoresChildFragment.Companion.setScoresList(this.fragment, (ArrayList) obj);
                return Unit.INSTANCE;
        }
    }
}
