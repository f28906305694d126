/*
 * Kotlin Function1 callback that forwards an observed value to
 * MatchDetailChildCommentBallByBallFragment. Code 0 treats the value as an
 * InningViewModel.InningTab for onInningChanged; any other code treats it as a Match for
 * onMatchChanged.
 */
package com.taltanix.bw.ui.fragment.detail.common.match;

import com.taltanix.bw.data.models.api.main.Match;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.viewmodel.InningViewModel;

public final class MatchDetailChildBallByBallFunction implements Function1 {
    public final MatchDetailChildCommentBallByBallFragment fragment;
    public final int branch;

    public MatchDetailChildBallByBallFunction(MatchDetailChildCommentBallByBallFragment matchDetailChildCommentBallByBallFragment, int i) {
        this.branch = i;
        this.fragment = matchDetailChildCommentBallByBallFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is untyped, so the code must match what the observer delivers; passing a
        // Match to a code-0 instance throws ClassCastException. Null passes either cast and
        // reaches the handler as null.
        switch (branch) {
            case 0:
                fragment.onInningChanged((InningViewModel.InningTab) obj);
                return Unit.INSTANCE;
            default:
                fragment.onMatchChanged((Match) obj);
                return Unit.INSTANCE;
        }
    }
}
