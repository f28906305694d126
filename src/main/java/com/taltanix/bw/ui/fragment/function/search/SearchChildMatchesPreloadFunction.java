/*
 * Builds the matches search lazy column from a held list using the matches fragment's companion
 * helpers; the index chooses between the preloaded layout and the search-result layout.
 */
package com.taltanix.bw.ui.fragment.function.search;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchChildMatchesPreloadFunction implements Function1 {
    /**
     * Only 0 is distinguished; every other value, negative included, selects populateSearch.
     */
    public final int index;
    /**
     * Passed on as held at each call, so the builders see the list's contents at invocation time,
     * not at construction.
     */
    public final ArrayList list;
    public final SearchChildMatchesFragment fragment;

    public SearchChildMatchesPreloadFunction(ArrayList arrayList, SearchChildMatchesFragment searchChildMatchesFragment, int i) {
        this.index = i;
        this.list = arrayList;
        this.fragment = searchChildMatchesFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a LazyListScope, or the cast throws ClassCastException before
        // either builder runs.
        switch (this.index) {
            case 0:
                SearchChildMatchesFragment.Companion.populatePreloaded(this.list, this.fragment, (LazyListScope) obj);
                return Unit.INSTANCE;
            default:
                SearchChildMatchesFragment.Companion.populateSearch(this.list, this.fragment, (LazyListScope) obj);
                return Unit.INSTANCE;
        }
    }
}
