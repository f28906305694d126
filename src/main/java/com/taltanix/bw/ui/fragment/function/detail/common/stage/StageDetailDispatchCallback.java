/*
 * Delivers loaded stage data to one of seven stage fragments through one single-argument Kotlin
 * function type. The fragment is stored as ExtendedCoreFragment, and the index fixed at
 * construction decides both the cast applied to it and the type expected for the argument:
 * StageDrawRawData for 0, a Stage for 1 to 4 and for the default, and an ArrayList for 5. A
 * mismatch in either cast throws ClassCastException at invoke time.
 */
package com.taltanix.bw.ui.fragment.function.detail.common.stage;

import com.taltanix.bw.data.models.api.main.Stage;
import com.taltanix.bw.data.models.shared.StageDrawRawData;
import com.taltanix.bw.ui.fragment.architecture.base.ExtendedCoreFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class StageDetailDispatchCallback implements Function1 {
    public final /* synthetic */ int index;
    /**
     * Index 0 needs a draw fragment, 1 a result fragment, 2 stats player, 3 stats team, 4
     * upcoming, 5 videos, and any other value the stage parent fragment.
     */
    public final /* synthetic */ ExtendedCoreFragment fragment;

    public /* synthetic */ StageDetailDispatchCallback(ExtendedCoreFragment extendedCoreFragment, int index) {
        this.index = index;
        this.fragment = extendedCoreFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // For example, index 4 with an upcoming fragment and a Stage calls onStageLoaded, while
        // the same Stage given to index 5 fails the ArrayList cast. A null argument passes every
        // argument cast, and each branch returns Unit as Function1 requires.
        switch (this.index) {
            case 0:
                ((StageDetailChildDrawFragment) this.fragment).updateData((StageDrawRawData) obj);
                return Unit.INSTANCE;
            case 1:
                ((StageDetailChildResultFragment) this.fragment).handleStage((Stage) obj);
                return Unit.INSTANCE;
            case 2:
                ((StageDetailChildStatsPlayerFragment) this.fragment).onStageLoaded((Stage) obj);
                return Unit.INSTANCE;
            case 3:
                ((StageDetailChildStatsTeamFragment) this.fragment).onStageLoaded((Stage) obj);
                return Unit.INSTANCE;
            case 4:
                ((StageDetailChildUpcomingFragment) this.fragment).onStageLoaded((Stage) obj);
                return Unit.INSTANCE;
            case 5:
                ((StageDetailChildVideosFragment) this.fragment).onVideosLoaded((ArrayList) obj);
                return Unit.INSTANCE;
            default:
                ((StageDetailParentFragment) this.fragment).onStageLoaded((Stage) obj);
                return Unit.INSTANCE;
        }
    }
}
