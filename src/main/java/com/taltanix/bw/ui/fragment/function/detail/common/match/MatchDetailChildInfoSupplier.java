package com.taltanix.bw.ui.fragment.function.detail.common.match;

import kotlin.jvm.functions.Function0;

/**
 * Supplies one of the fragment's adapters on demand. The index fixes which factory runs, so each
 * instance always builds the same kind of adapter. The fragment stays referenced for as long as
 * this supplier is kept.
 */
public final /* synthetic */ class MatchDetailChildInfoSupplier implements Function0 {
    public final /* synthetic */ int index;
    public final /* synthetic */ MatchDetailChildInfoFragment fragment;

    public /* synthetic */ MatchDetailChildInfoSupplier(MatchDetailChildInfoFragment matchDetailChildInfoFragment, int index) {
        this.index = index;
        this.fragment = matchDetailChildInfoFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return MatchDetailChildInfoFragment.createHeaderAdapter(this.fragment);
            case 1:
                return MatchDetailChildInfoFragment.createEventsAdapter(this.fragment);
            case 2:
                return MatchDetailChildInfoFragment.createLineupAdapter(this.fragment);
            case 3:
                return MatchDetailChildInfoFragment.createStatsAdapter(this.fragment);
            case 4:
                return MatchDetailChildInfoFragment.createHeadToHeadAdapter(this.fragment);
            case 5:
                return MatchDetailChildInfoFragment.createOddsAdapter(this.fragment);
            case 6:
                return MatchDetailChildInfoFragment.createStandingsAdapter(this.fragment);
            case 7:
                return MatchDetailChildInfoFragment.createTvAdapter(this.fragment);
            case 8:
                return MatchDetailChildInfoFragment.createVenueAdapter(this.fragment);
            case 9:
                return MatchDetailChildInfoFragment.createPredictionAdapter(this.fragment);
            // Index 10 and every value outside 0 to 9 build the comments adapter. A wrong index
            // gives comments rather than an error.
            default:
                return MatchDetailChildInfoFragment.createCommentsAdapter(this.fragment);
        }
    }
}
