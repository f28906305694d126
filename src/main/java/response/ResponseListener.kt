package response

import androidx.lifecycle.MutableLiveData
import app.callback.ResultCallback
import app.viewmodel.MediaSocialViewModel
import app.viewmodel.StageVideosViewModel
import com.taltanix.bw.ui.adapter.recyclerview.MediaSocialRecyclerAdapter

/**
 * Hands a media feed to a view model, chosen by kind: 11 posts a social feed to a
 * MediaSocialViewModel, 12 passes a video feed to a StageVideosViewModel. A failed call (null
 * body) posts nothing.
 */
class ResponseListener(private val kind: Int, private val target: Any?) : ResultCallback {
    @Suppress("UNCHECKED_CAST")
    override fun onResult(result: Any?) {
        when (kind) {
            11 -> {
                if (result != null) {
                    val mediaLiveData = (target as MediaSocialViewModel).mediaLiveData as MutableLiveData<Any?>
                    mediaLiveData.postValue(result as ArrayList<*>)
                }
            }

            12 -> {
                (target as StageVideosViewModel).handleApiResponse(result as ArrayList<MediaSocialRecyclerAdapter.AdapterItem>?)
            }
        }
    }
}
