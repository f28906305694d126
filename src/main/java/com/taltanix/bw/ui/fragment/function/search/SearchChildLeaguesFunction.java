package com.taltanix.bw.ui.fragment.function.search;

import com.taltanix.bw.data.enums.SearchEnum;
import com.taltanix.bw.data.models.search.Popular;
import com.taltanix.bw.data.models.search.Search;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Handles four events. The index sets the argument type: 0 a String query, 1 a SearchEnum, 2 a
 * Popular, anything else a Search.
 */
public final class SearchChildLeaguesFunction implements Function1 {
    public final int index;
    public final SearchChildLeaguesFragment fragment;

    public SearchChildLeaguesFunction(SearchChildLeaguesFragment searchChildLeaguesFragment, int i) {
        this.index = i;
        this.fragment = searchChildLeaguesFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Indexes above 2, and negatives, all go to the Search handler, so the argument must then
        // be a Search.
        switch (this.index) {
            case 0:
                this.fragment.setKeyword((String) obj);
                return Unit.INSTANCE;
            case 1:
                this.fragment.setSearchEnum((SearchEnum) obj);
                return Unit.INSTANCE;
            case 2:
                this.fragment.setViewsOnDataChange();
                return Unit.INSTANCE;
            default:
                this.fragment.setViewsOnDataChange();
                return Unit.INSTANCE;
        }
    }
}
