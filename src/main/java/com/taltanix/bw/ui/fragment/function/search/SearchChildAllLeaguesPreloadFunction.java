package com.taltanix.bw.ui.fragment.function.search;

import androidx.compose.foundation.lazy.LazyListScope;

import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Item builder for two fragments. Index 0 expects the all-results fragment and any other index the
 * leagues fragment, both fed the same list.
 */
public final class SearchChildAllLeaguesPreloadFunction implements Function1 {
    public final int index;
    public final ArrayList list;
    public final BaseChildFragment fragment;

    public SearchChildAllLeaguesPreloadFunction(ArrayList arrayList, BaseChildFragment baseChildFragment, int i) {
        this.index = i;
        this.list = arrayList;
        this.fragment = baseChildFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A fragment of the other type for the index, or a non-LazyListScope argument, throws
        // ClassCastException at the cast.
        switch (this.index) {
            case 0:
                return SearchChildAllFragment$setPreloaded$1.buildItems(this.list, (SearchChildAllFragment) this.fragment, (LazyListScope) obj);
            default:
                return SearchChildLeaguesFragment$setSearch$1.buildItems(this.list, (SearchChildLeaguesFragment) this.fragment, (LazyListScope) obj);
        }
    }
}
