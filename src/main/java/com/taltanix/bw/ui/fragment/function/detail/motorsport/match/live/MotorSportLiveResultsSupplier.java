/*
 * Supplies objects for MotorSportDetailChildResultsFragment. caseId 0 and 1 wrap the fragment's
 * first and second button widget interfaces in separate WidgetComponentAdapter instances. Any
 * other id builds a ResultsAdapter bound to the fragment.
 */
package com.taltanix.bw.ui.fragment.function.detail.motorsport.match.live;

import app.sports.widgets.WidgetComponentAdapter;
import kotlin.jvm.functions.Function0;
import motorsport.adapter.ResultsAdapter;

public final class MotorSportLiveResultsSupplier implements Function0 {
    // Selects which fragment callback this instance forwards to
    public final int caseId;
    public final MotorSportDetailChildResultsFragment fragment;

    public MotorSportLiveResultsSupplier(MotorSportDetailChildResultsFragment motorSportDetailChildResultsFragment, int i) {
        this.caseId = i;
        this.fragment = motorSportDetailChildResultsFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                // Each call constructs a new adapter and reads the widget interface from the
                // fragment at that moment. Calling it before the fragment has prepared that
                // interface wraps whatever the getter returns at that time.
                return new WidgetComponentAdapter(this.fragment.getButtons1WidgetInterface());
            case 1:
                return new WidgetComponentAdapter(this.fragment.getButtons2WidgetInterface());
            default:
                return new ResultsAdapter(this.fragment);
        }
    }
}
