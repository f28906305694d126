/*
 * Builds lazy-list content from a held list for either the all-results or the leagues search
 * screen, with the index selecting which builder runs and what the stored fragment must be.
 */
package com.taltanix.bw.ui.fragment.function.search;

import androidx.compose.foundation.lazy.LazyListScope;

import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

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
            // Index 0 pairs with an All fragment and hands the list to its buildPreloadedItems.
            case 0:
                ((SearchChildAllFragment) this.fragment).buildPreloadedItems(this.list, (LazyListScope) obj);
                return Unit.INSTANCE;
            // Any other index goes to the static populateLazyColumn helper, which takes the
            // Leagues fragment as an argument rather than being called on it.
            default:
                SetSearchLazyColumnKt.populateLazyColumn(this.list, (SearchChildLeaguesFragment) this.fragment, (LazyListScope) obj);
                return Unit.INSTANCE;
        }
    }
}
