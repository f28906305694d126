/*
 * Loads news feeds for a sport in the app's lowercase language and posts the rows into a single
 * shared mediaLiveData. Each load method picks one feed endpoint (topic, match, stage or
 * participant) and enqueues it. Whichever response arrives last overwrites the list, so two loads
 * in flight leave the later-finishing result. asItems only casts each response to the LiveData's
 * item type.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.jalvedor.AppLocale
import app.data.api.ApiRequests
import app.network.enqueue
import com.bumptech.glide.e_2
import com.taltanix.bw.root.data.configs.RootConfig
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.ui.adapter.recyclerview.MediaNewsRecyclerAdapter

class MediaNewsViewModel(application: Application): AndroidViewModel(application) {

    val mediaLiveData = MutableLiveData<ArrayList<MediaNewsRecyclerAdapter.AdapterItem>>()
    /**
     * Read once when the view model is built; an empty code sends loadNews to the feed without a
     * country.
     */
    val countryCode = e_2.k().lowercase()

    fun loadNews(sport: Sport) {
        val tagGeneral = "general"

        if(countryCode.isNotEmpty()) {
            // The tag is plain general when the language is in the media exception list or not
            // among the supported languages; otherwise it is general-<backend sport>-<language>,
            // so a backend sport of soccer with language en would give general-soccer-en.
            ApiRequests.mainApi.getNewsTopicCountryFeed(
                    sport.getBackendSport(),
                    AppLocale.getLowerCaseLanguage(),
                    if (RootConfig.LANGUAGES_MEDIA_EXCEPTION.contains(AppLocale.getLowerCaseLanguage())
                            || !RootConfig.LANGUAGES.contains(AppLocale.getLowerCaseLanguage()))
                        tagGeneral
                    else {
                        "${tagGeneral}-${Sport.getBackendSport(sport)}-${AppLocale.getLowerCaseLanguage()}"
                    },
                    countryCode
            ).enqueue {
                mediaLiveData.postValue(it.asItems())
            }
        } else {
            // Same tag rule as above, but the request carries no country code.
            ApiRequests.mainApi.getNewsTopicFeed(
                    sport.getBackendSport(),
                    AppLocale.getLowerCaseLanguage(),
                    if (RootConfig.LANGUAGES_MEDIA_EXCEPTION.contains(AppLocale.getLowerCaseLanguage())
                            || !RootConfig.LANGUAGES.contains(AppLocale.getLowerCaseLanguage()))
                        tagGeneral
                    else {
                        "${tagGeneral}-${Sport.getBackendSport(sport)}-${AppLocale.getLowerCaseLanguage()}"
                    }
            ).enqueue {
                mediaLiveData.postValue(it.asItems())
            }
        }
    }

    fun loadHeadToHeadNews(sport: Sport, team1Id: String, team2Id: String, start: String) {

        // Both team ids and start are passed to the match feed as given.
        ApiRequests.mainApi.getNewsMatchFeed(sport.getBackendSport(), AppLocale.getLowerCaseLanguage(), team1Id, team2Id, start)
                .enqueue {
                    mediaLiveData.postValue(it.asItems())
                }
    }

    fun loadStageNews(sport: Sport, stageName: String, countryName: String) {

        // Spaces become dashes and everything is lowercased, so country "South Korea" with stage
        // "K League 1" gives south-korea-k-league-1.
        val stageIdNewsTag = "${countryName.replace(" ", "-").lowercase()}-${stageName.replace(" ", "-").lowercase()}"

        ApiRequests.mainApi.getNewsStageFeed(sport.getBackendSport(), AppLocale.getLowerCaseLanguage(), stageIdNewsTag)
                .enqueue {
                    mediaLiveData.postValue(it.asItems())
                }
    }

    fun loadTeamNews(sport: Sport, teamId: String) {
        ApiRequests.mainApi.getNewsParticipantFeed(sport.getBackendSport(), AppLocale.getLowerCaseLanguage(), teamId)
                .enqueue { obj ->
                    mediaLiveData.postValue(obj.asItems())
                }
    }

    /** The response's rows as the LiveData holds them; a null list stays null. */
    @Suppress("UNCHECKED_CAST")
    private fun ArrayList<MediaNewsRecyclerAdapter.AdapterItem?>?.asItems() =
        this as ArrayList<MediaNewsRecyclerAdapter.AdapterItem>?
}
