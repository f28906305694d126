/*
 * Routes list updates to the stage media child fragment through one single-argument Kotlin
 * function type: a callback built with index 0 calls onNewsItemsChanged, and any other index calls
 * onSocialItemsChanged.
 */
package com.taltanix.bw.ui.fragment.function.detail.common.stage;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class StageDetailChildMediaCallback implements Function1 {
    public final /* synthetic */ int index;
    public final /* synthetic */ StageDetailChildMediaFragment fragment;

    public /* synthetic */ StageDetailChildMediaCallback(StageDetailChildMediaFragment stageDetailChildMediaFragment, int index) {
        this.index = index;
        this.fragment = stageDetailChildMediaFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The raw ArrayList cast throws ClassCastException for a non-list value and lets null
        // through; Unit is returned because Function1 must return an object.
        switch (this.index) {
            case 0:
                this.fragment.onNewsItemsChanged((ArrayList) obj);
                return Unit.INSTANCE;
            default:
                this.fragment.onSocialItemsChanged((ArrayList) obj);
                return Unit.INSTANCE;
        }
    }
}
