package com.taltanix.bw.ui.fragment.function.search;

import androidx.compose.foundation.lazy.LazyListScope;

import com.taltanix.bw.data.enums.SearchEnum;
import com.taltanix.bw.data.models.search.Popular;
import com.taltanix.bw.data.models.search.Search;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * One callback type for four fragment events and for item building. The index decides both the
 * handler and how target and argument are cast.
 */
public final class SearchChildAllFunction implements Function1 {
    public final int index;
    // The fragment for cases 0 to 3, the result list otherwise.
    public final Object target;

    public SearchChildAllFunction(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A target or argument of the wrong type for the index throws ClassCastException. Any
        // index of 4 or more, or below 0, builds items from the list.
        switch (this.index) {
            case 0:
                return SearchChildAllFragment.onQueryChanged((SearchChildAllFragment) this.target, (String) obj);
            case 1:
                return SearchChildAllFragment.onSearchEnumSelected((SearchChildAllFragment) this.target, (SearchEnum) obj);
            case 2:
                return SearchChildAllFragment.onPopularSelected((SearchChildAllFragment) this.target, (Popular) obj);
            case 3:
                return SearchChildAllFragment.onSearchSelected((SearchChildAllFragment) this.target, (Search) obj);
            default:
                return SearchChildAllFragment$setSearch$1.buildItems((ArrayList) this.target, (LazyListScope) obj);
        }
    }
}
