/*
 * Zero-argument callback that forwards a stored string to one of five search child fragments, with
 * the index deciding both which type the held BaseChildFragment is cast to and which handler
 * receives the value.
 */
package com.taltanix.bw.ui.fragment.function.search;

import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchBetwayButtonFunction implements Function0 {
    public final int index;
    public final BaseChildFragment fragment;
    public final String value;

    public SearchBetwayButtonFunction(BaseChildFragment baseChildFragment, String str, int i) {
        this.index = i;
        this.fragment = baseChildFragment;
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Index and fragment type must agree: 0 All, 1 Leagues, 2 Matches, 3 Players, any other
        // Teams; a mismatch, such as index 2 with an All fragment, throws ClassCastException at
        // the cast.
        switch (this.index) {
            case 0:
                ((SearchChildAllFragment) this.fragment).onBetwayButtonClick(this.value);
                return Unit.INSTANCE;
            case 1:
                SetBetwayButtonContentKt.onStageClick((SearchChildLeaguesFragment) this.fragment, this.value);
                return Unit.INSTANCE;
            case 2:
                SearchChildMatchesFragment.Companion.openUrl((SearchChildMatchesFragment) this.fragment, this.value);
                return Unit.INSTANCE;
            case 3:
                ((SearchChildPlayersFragment) this.fragment).onBetwayButtonClick(this.value);
                return Unit.INSTANCE;
            default:
                ((SearchChildTeamsFragment) this.fragment).onBetwayButtonClick(this.value);
                return Unit.INSTANCE;
        }
    }
}
