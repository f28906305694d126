/*
 * Single-argument callback for the all-results search screen; the index decides how the argument
 * is read, as a keyword, a search category or a lazy-list scope, and which action on the target
 * runs.
 */
package com.taltanix.bw.ui.fragment.function.search;

import androidx.compose.foundation.lazy.LazyListScope;

import com.taltanix.bw.data.enums.SearchEnum;
import com.taltanix.bw.data.models.search.Popular;
import com.taltanix.bw.data.models.search.Search;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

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
        // Cases 0 and 1 cast the argument to String and SearchEnum, cases 2 and 3 ignore it and
        // refresh views, and any other index treats the target as an ArrayList to build items into
        // the given LazyListScope.
        switch (this.index) {
            case 0:
                ((SearchChildAllFragment) this.target).setKeyword((String) obj);
                return Unit.INSTANCE;
            case 1:
                ((SearchChildAllFragment) this.target).setSearchEnum((SearchEnum) obj);
                return Unit.INSTANCE;
            case 2:
                ((SearchChildAllFragment) this.target).setViewsOnDataChange();
                return Unit.INSTANCE;
            case 3:
                ((SearchChildAllFragment) this.target).setViewsOnDataChange();
                return Unit.INSTANCE;
            default:
                SearchChildAllFragment.Companion.buildSearchItems((ArrayList) this.target, (LazyListScope) obj);
                return Unit.INSTANCE;
        }
    }
}
