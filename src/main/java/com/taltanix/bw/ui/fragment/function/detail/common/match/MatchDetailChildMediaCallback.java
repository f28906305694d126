/*
 * Routes list results to the match media child fragment through one single-argument Kotlin
 * function type: index 0, fixed at construction, passes the list to onNewsItemsReceived, and any
 * other index passes it to onSocialItemsReceived.
 */
package com.taltanix.bw.ui.fragment.function.detail.common.match;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class MatchDetailChildMediaCallback implements Function1 {
    public final /* synthetic */ int index;
    public final /* synthetic */ MatchDetailChildMediaFragment fragment;

    public /* synthetic */ MatchDetailChildMediaCallback(MatchDetailChildMediaFragment matchDetailChildMediaFragment, int index) {
        this.index = index;
        this.fragment = matchDetailChildMediaFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to a raw ArrayList, so a non-list value throws ClassCastException
        // while null passes through; Unit is returned because Function1 requires an object.
        switch (this.index) {
            case 0:
                this.fragment.onNewsItemsReceived((ArrayList) obj);
                return Unit.INSTANCE;
            default:
                this.fragment.onSocialItemsReceived((ArrayList) obj);
                return Unit.INSTANCE;
        }
    }
}
