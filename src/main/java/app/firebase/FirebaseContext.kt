package app.firebase

import app.callback.ResultCallback
import app.matchlist.MatchListBuilder
import app.viewmodel.EmptyStateViewModel
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.root.data.enums.Sport

/**
 * Hands a response to a view model, chosen by kind. 19: the stages holding the favourite matches
 * become the favourites match list (stage headers, match rows, dividers), posted to the
 * EmptyStateViewModel's itemsLive; a failed call (null body) posts an empty list.
 */
internal class FirebaseContext(
    private val kind: Int,
    private val target: Any?,
    private val sport: Sport,
) : ResultCallback {

    override fun onResult(result: Any?) {
        when (kind) {
            19 -> {
                val stages = (result as? List<*>)?.filterIsInstance<Stage>()?.let { ArrayList(it) }
                val items = MatchListBuilder.buildStageItems(sport, stages, ActiveFragmentEnum.FAVOURITES_GAMES)
                (target as EmptyStateViewModel).itemsLive.postValue(items)
            }
        }
    }
}
