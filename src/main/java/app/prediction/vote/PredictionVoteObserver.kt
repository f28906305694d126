/*
 * Listens for data model changes and, once a change is no longer in progress, converts the raw
 * data into at most one prediction vote item. The data's string form is parsed with Gson into a
 * Prediction and wrapped in a PredictionItem tagged with predictionKey. The resulting list is
 * posted to the predictionsLive of the view model held by the dispatch adapter.
 */
package app.prediction.vote

import app.adapter.DispatchAdapter
import app.viewmodel.PredictionsViewModel
import com.google.gson.Gson
import com.taltanix.bw.data.models.prediction.Prediction
import com.taltanix.bw.data.models.prediction.PredictionItem
import com.taltanix.bw.root.data.models.core.DataModel
import listener.DataModelListener

class PredictionVoteObserver(
    val viewModelHolder: DispatchAdapter,
    val predictionKey: String
) :
    DataModelListener {
    override fun onDataModelChanged(it: DataModel) {
        // In-progress updates are skipped entirely, so nothing is posted until loading ends.
        if (it.dataState == DataModel.DataState.IN_PROGRESS) return

        // A null payload, or one that parses to null, still posts an empty list and clears the
        // shown items. The target must be a PredictionsViewModel, or the cast at the end throws.
        val items = mutableListOf<PredictionItem>()
        it.data?.also { rawData ->
            val json = rawData.toString()
            val prediction = Gson().fromJson(json, Prediction::class.java) ?: return@also

            items.add(PredictionItem(PredictionItem.Type.VIEW_TYPE_PREDICTION_VOTE, predictionKey, prediction))
        }
        (viewModelHolder.target as PredictionsViewModel).predictionsLive.postValue(items)
    }
}
