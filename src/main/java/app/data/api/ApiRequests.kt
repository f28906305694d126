/*
 * Builds and enqueues two calls on the main API service: posting favourite match ids and fetching
 * popular search results. Each method reads the current lowercase language and active sport,
 * assembles the request pieces, and enqueues the call with a DispatchAdapter wrapping the caller's
 * callback.
 */
package app.data.api

import android.util.ArrayMap
import app.adapter.DispatchAdapter
import app.jalvedor.AppLocale
import app.jalvedor.SportPrefs
import app.remoteconfig.RemoteConfigValues
import com.taltanix.bw.data.constants.odds.OddsConfig
import com.taltanix.bw.data.enums.TypeEnum
import com.taltanix.bw.root.data.configs.RootConfig
import com.taltanix.bw.root.data.enums.Sport
import okhttp3.MediaType.Companion.toMediaType
import org.json.JSONObject
import okhttp3.RequestBody.Companion.toRequestBody
import app.network.ApiServiceProvider
import app.network.enqueue
import app.callback.ResultCallback as ResponseCallback

object ApiRequests {
    val mainApi = ApiServiceProvider.mainService
    val flowApi = ApiServiceProvider.flowService
    val mediaApi = ApiServiceProvider.mediaService

    @JvmStatic
    fun postFavouriteMatches(responseInterface: ResponseCallback, matchIds: List<String?>?) {
        val arrayMap = ArrayMap<String?, Any?>()
        arrayMap["matchIds"] = matchIds
        val language = AppLocale.getLowerCaseLanguage()
        val backendSport = SportPrefs.getActiveSport().getBackendSport()
        // Example: ids ["1","2"] become the JSON body {"matchIds":["1","2"]}.
        val json = JSONObject(arrayMap).toString()
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaType())
        val oddsList = OddsConfig.getOddsList(SportPrefs.getActiveSport())
        val oddsProviderIds = RemoteConfigValues.getOddsProviderIds()
        // Odds config ids and provider ids travel as query params; the ?. skips enqueueing when
        // the service returns no Call.
        mainApi.postFavourites(language, backendSport, body, oddsList, oddsProviderIds)
            ?.enqueue(DispatchAdapter(16, responseInterface))
    }

    @JvmStatic
    fun getPopularSearch(
        responseInterface: ResponseCallback,
        sport: Sport?,
        typeEnum: TypeEnum?
    ) {
        val url: String
        // Example: sport id 1, language en and TypeEnum.TEAM give BASE_API_URL +
        // "v2/en/popular?sport=1&includeTypes=TEAMS"; a null typeEnum leaves out includeTypes, and
        // a null sport puts the text null into the query.
        url = if (typeEnum != null) {
                (RootConfig.BASE_API_URL
                    .toString() + "v2/" + AppLocale.getLowerCaseLanguage())
                    .toString() + "/popular?sport=" + sport?.id
                    .toString() + "&includeTypes=" + when (typeEnum) {
                    // The when is an expression with no else, so adding a TypeEnum constant stops
                    // this from compiling until it gets a branch here.
                    TypeEnum.ALL -> "MATCHES,TEAMS,PLAYERS,STAGES"
                    TypeEnum.MATCH -> "MATCHES"
                    TypeEnum.TEAM -> "TEAMS"
                    TypeEnum.PLAYER -> "PLAYERS"
                    TypeEnum.STAGE -> "STAGES"
                }
        } else {
            (RootConfig.BASE_API_URL
                .toString() + "v2/" + AppLocale.getLowerCaseLanguage())
                .toString() + "/popular?sport=" + sport?.id
        }

        // The complete URL goes through @Url, so no relative path template from the service is
        // applied.
        mainApi.getPopular(url)?.enqueue(
            DispatchAdapter(
                16, responseInterface
            )
        )
    }
}
