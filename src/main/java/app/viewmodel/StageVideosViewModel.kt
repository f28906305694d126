package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.data.api.ApiRequests
import app.jalvedor.AppLocale
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.ui.adapter.recyclerview.MediaSocialRecyclerAdapter

/**
 * Video feeds of a team, stage or match. Team videos arrive in mediaLiveData; match and stage
 * videos, requested by their fragments, arrive in videosLiveData.
 */
class StageVideosViewModel(application: Application) : AndroidViewModel(application) {

    val mediaLiveData = MutableLiveData<ArrayList<MediaSocialRecyclerAdapter.AdapterItem>>()

    val videosLiveData = MutableLiveData<ArrayList<MediaSocialRecyclerAdapter.AdapterItem>?>()

    @Suppress("UNCHECKED_CAST")
    fun getVideos(sport: Sport, teamId: String) {
        ApiRequests.mainApi.getVideoParticipantFeed(sport.getBackendSport(), AppLocale.getLowerCaseLanguage(), teamId)
            .load { mediaLiveData.postValue(it as ArrayList<MediaSocialRecyclerAdapter.AdapterItem>?) }
    }

    /** A null response leaves the list as it was. */
    fun handleApiResponse(items: ArrayList<MediaSocialRecyclerAdapter.AdapterItem>?) {
        if (items != null) videosLiveData.postValue(items)
    }
}
