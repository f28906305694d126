package response

import app.callback.ResultCallback
import app.viewmodel.PlayersViewModel
import com.taltanix.bw.ui.adapter.recyclerview.MediaSocialRecyclerAdapter

/** Hands a social feed to the view model's list; a failed call (null body) posts nothing. */
class SocialFeedsResponse(private val viewModel: PlayersViewModel) : ResultCallback {
    override fun onResult(result: Any?) {
        val feed = result as? List<*> ?: return
        viewModel.playersLiveData.postValue(ArrayList(feed.filterIsInstance<MediaSocialRecyclerAdapter.AdapterItem>()))
    }
}
