package callbacks

import app.callback.ResultCallback
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.root.data.enums.Sport
import app.viewmodel.MatchOddsViewModel

/** Posts a fetched match to the detail view model; a failed call (null body) posts nothing. */
class MatchDetailResponseHandler(
    private val viewModel: MatchOddsViewModel,
    val sport: Sport,
    val matchId: String,
) : ResultCallback {
    override fun onResult(result: Any?) {
        val match = result as? Match ?: return
        viewModel.matchLiveData.postValue(match)
    }
}
