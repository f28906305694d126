package com.taltanix.bw.ui.fragment.function.detail.common.stage;

import com.taltanix.bw.data.models.api.main.Stage;
import com.taltanix.bw.data.models.shared.StageDrawRawData;
import com.taltanix.bw.ui.fragment.architecture.base.ExtendedCoreFragment;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Stores the fragment as its base type and casts it according to the index. Each index must be
 * paired with its fragment: 0 draw, 1 result, 2 player stats, 3 team stats, 4 upcoming, 5 videos,
 * anything else parent. A wrong pairing throws ClassCastException when invoked, not when
 * constructed.
 */
public final /* synthetic */ class StageDetailDispatchCallback implements Function1 {
    public final /* synthetic */ int index;
    public final /* synthetic */ ExtendedCoreFragment fragment;

    public /* synthetic */ StageDetailDispatchCallback(ExtendedCoreFragment extendedCoreFragment, int index) {
        this.index = index;
        this.fragment = extendedCoreFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return StageDetailChildDrawFragment.updateData((StageDetailChildDrawFragment) this.fragment, (StageDrawRawData) obj);
            case 1:
                return StageDetailChildResultFragment.onStageLoaded((StageDetailChildResultFragment) this.fragment, (Stage) obj);
            case 2:
                return StageDetailChildStatsPlayerFragment.onStageLoaded((StageDetailChildStatsPlayerFragment) this.fragment, (Stage) obj);
            case 3:
                return StageDetailChildStatsTeamFragment.onStageLoaded((StageDetailChildStatsTeamFragment) this.fragment, (Stage) obj);
            case 4:
                return StageDetailChildUpcomingFragment.onStageLoaded((StageDetailChildUpcomingFragment) this.fragment, (Stage) obj);
            case 5:
                return StageDetailChildVideosFragment.onVideosLoaded((StageDetailChildVideosFragment) this.fragment, (ArrayList) obj);
            // The value's type also follows the index: StageDrawRawData for 0, ArrayList for 5,
            // and Stage for all others.
            default:
                return StageDetailParentFragment.onStageLoaded((StageDetailParentFragment) this.fragment, (Stage) obj);
        }
    }
}
