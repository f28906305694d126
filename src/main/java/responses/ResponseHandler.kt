package responses

import app.callback.ResultCallback
import app.viewmodel.FavouritesViewModel
import app.viewmodel.PlayerDetailLoadContinuation
import app.viewmodel.PlayerDetailViewModel
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.data.models.detail.PlayerDetail
import com.taltanix.bw.root.data.enums.Sport

/**
 * Hands a response to a view model, chosen by kind: 0 publishes a player detail to the
 * PlayerDetailViewModel set in [viewModel] (a failed call publishes null), 13 passes the
 * favourite stages to the FavouritesViewModel given as target.
 */
internal class ResponseHandler(private val kind: Int, private val target: Any? = null) : ResultCallback {

    // Set by the player detail caller (kind 0) before the call is enqueued.
    var viewModel: PlayerDetailViewModel? = null
    var sport: Sport = Sport.SOCCER
    var playerId: String? = null
    var playerName: String? = null
    var source: String? = null

    @Suppress("UNCHECKED_CAST")
    override fun onResult(result: Any?) {
        when (kind) {
            0 -> {
                val viewModel = viewModel ?: return
                if (result is PlayerDetail) {
                    PlayerDetailLoadContinuation(viewModel, result, sport, playerId, null, null).invokeSuspend(null)
                } else viewModel.playerDetailLive.postValue(null)
            }

            13 -> (target as FavouritesViewModel).onStagesLoaded(result as? List<Stage?>)
        }
    }
}
