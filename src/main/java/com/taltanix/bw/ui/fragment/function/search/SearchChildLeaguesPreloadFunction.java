/*
 * Fills a leagues search lazy column from two held lists each time it is invoked, passing both
 * along with the fragment to the static populateLazyColumn helper.
 */
package com.taltanix.bw.ui.fragment.function.search;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Single-purpose builder with no index. The argument must be a LazyListScope, or the cast
 * throws.
 */
public final class SearchChildLeaguesPreloadFunction implements Function1 {
    public final ArrayList firstList;
    public final SearchChildLeaguesFragment fragment;
    public final ArrayList secondList;

    public SearchChildLeaguesPreloadFunction(ArrayList arrayList, SearchChildLeaguesFragment searchChildLeaguesFragment, ArrayList arrayList2) {
        this.firstList = arrayList;
        this.fragment = searchChildLeaguesFragment;
        this.secondList = arrayList2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The lists go in first-then-second order, so swapping the constructor arguments would
        // swap what the helper receives in each position.
        SetPreloadedLazyColumnKt.populateLazyColumn(this.firstList, this.secondList, this.fragment, (LazyListScope) obj);
        return Unit.INSTANCE;
    }
}
