package com.taltanix.bw.ui.fragment.function.search;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Index 0 calls the setPreloaded builder and any other index the setSearch builder. Both read the
 * same list and fragment.
 */
public final class SearchChildMatchesPreloadFunction implements Function1 {
    public final int index;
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
                return SearchChildMatchesFragment$setPreloaded$1.buildItems(this.list, this.fragment, (LazyListScope) obj);
            default:
                return SearchChildMatchesFragment$setSearch$1.buildItems(this.list, this.fragment, (LazyListScope) obj);
        }
    }
}
