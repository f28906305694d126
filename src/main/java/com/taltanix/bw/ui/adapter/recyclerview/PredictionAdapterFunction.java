/*
 * Wraps one of three vote actions on a PredictionAdapter as a Kotlin no-argument function, so a
 * caller holding only a Function0 can trigger the vote for a fixed PredictionItem; the int code
 * chosen at construction decides home, draw or away.
 */
package com.taltanix.bw.ui.adapter.recyclerview;

import com.taltanix.bw.data.models.prediction.PredictionItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PredictionAdapterFunction implements Function0 {
    /**
     * 0 votes home, 1 draw, and every other value away, so an out-of-range code such as 7 still
     * casts an away vote.
     */
    public final int type;
    public final PredictionAdapter adapter;
    public final PredictionItem item;

    public PredictionAdapterFunction(PredictionAdapter predictionAdapter, PredictionItem predictionItem, int i) {
        this.type = i;
        this.adapter = predictionAdapter;
        this.item = predictionItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.type;
        PredictionItem predictionItem = this.item;
        PredictionAdapter predictionAdapter = this.adapter;
        switch (i) {
            case 0:
                PredictionAdapter.voteHome(predictionAdapter, predictionItem);
                // Function0 must return an Object, and Unit.INSTANCE is the value returned after
                // each vote call.
                return Unit.INSTANCE;
            case 1:
                PredictionAdapter.voteDraw(predictionAdapter, predictionItem);
                return Unit.INSTANCE;
            default:
                PredictionAdapter.voteAway(predictionAdapter, predictionItem);
                return Unit.INSTANCE;
        }
    }
}
