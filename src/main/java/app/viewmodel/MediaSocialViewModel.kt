package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.data.api.ApiRequests
import app.jalvedor.AppLocale
import com.bumptech.glide.e_2
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.ui.adapter.recyclerview.MediaSocialRecyclerAdapter

/**
 * Social feeds of a team, stage or match, and of the media screen. Every loader posts to the
 * same list, which is also reachable as items and mediaItems.
 */
class MediaSocialViewModel(application: Application) : AndroidViewModel(application) {

    val mediaLiveData = MutableLiveData<ArrayList<MediaSocialRecyclerAdapter.AdapterItem>>()

    /** The same LiveData as [mediaLiveData]. */
    @JvmField
    val mediaItems: MutableLiveData<ArrayList<MediaSocialRecyclerAdapter.AdapterItem>> = mediaLiveData

    /** The same LiveData as [mediaLiveData]. */
    val items: MutableLiveData<ArrayList<MediaSocialRecyclerAdapter.AdapterItem>>
        get() = mediaLiveData

    /** Read once when the view model is created. */
    val countryCode = e_2.k().lowercase()

    @Suppress("UNCHECKED_CAST")
    private fun post(items: Any?) {
        mediaLiveData.postValue(items as ArrayList<MediaSocialRecyclerAdapter.AdapterItem>?)
    }

    fun loadTeamSocial(sport: Sport, teamId: String) {
        ApiRequests.mainApi.getSocialParticipantFeed(sport.getBackendSport(), AppLocale.getLowerCaseLanguage(), teamId)
            .load { post(it) }
    }

    fun loadHeadToHeadSocial(sport: Sport, team1Id: String, team2Id: String, start: String) {
        ApiRequests.mainApi.getSocialMatchFeed(sport.getBackendSport(), AppLocale.getLowerCaseLanguage(), team1Id, team2Id, start)
            .load { post(it) }
    }

    /** The stage is named "country-stage" in lower case with spaces as dashes, as for news. */
    fun loadStageSocial(sport: Sport, stageName: String, countryName: String) {
        val tag = "${countryName.replace(" ", "-").lowercase()}-${stageName.replace(" ", "-").lowercase()}"
        ApiRequests.mainApi.getSocialStageFeed(sport.getBackendSport(), AppLocale.getLowerCaseLanguage(), tag)
            .load { post(it) }
    }
}
