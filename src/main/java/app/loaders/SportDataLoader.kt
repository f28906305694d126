package app.loaders

import app.data.api.ApiRequests
import app.jalvedor.AppLocale
import app.jalvedor.SubscriptionManager
import app.matchlist.MatchIncidentBuilder
import app.network.enqueue
import app.remoteconfig.RemoteConfigValues
import app.viewmodel.LineupViewModel
import app.viewmodel.TopScorersViewModel
import com.taltanix.bw.data.constants.odds.OddsConfig
import com.taltanix.bw.data.enums.TeamHabEnum
import com.taltanix.bw.data.enums.TopScorersTypeEnum
import com.taltanix.bw.data.models.LineupPlayer
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.root.data.enums.Type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import kotlin.coroutines.resume

/**
 * Builds the lineup rows of a match (first lineup home, second away) and posts them to the
 * LineupViewModel; launched as a coroutine block (the scope is not used). The companion loads
 * top-scorer stages and the stages of subscribed matches.
 */
class SportDataLoader(
    private val match: Match,
    private val viewModel: LineupViewModel,
    private val sport: Sport
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val lineups = match.lineupList ?: return
        if (lineups.size < 2) return
        val home = lineups[0]
        val away = lineups[1]

        fun rows(homeList: ArrayList<LineupPlayer>, awayList: ArrayList<LineupPlayer>, incidents: Boolean) =
            viewModel.buildLineupPlayers(sport, homeList, awayList).also {
                if (incidents) viewModel.collectIncidents(sport, match, it)
            }

        viewModel.startingPlayers.postValue(rows(home.startingList, away.startingList, true))
        viewModel.substitutePlayers.postValue(rows(home.substitutesList, away.substitutesList, true))
        viewModel.homeSubstitutions.postValue(MatchIncidentBuilder.buildIncidentList(sport, match, TeamHabEnum.HOME))
        viewModel.awaySubstitutions.postValue(MatchIncidentBuilder.buildIncidentList(sport, match, TeamHabEnum.AWAY))
        viewModel.coaches.postValue(rows(home.coachesList, away.coachesList, false))
        viewModel.injuredPlayers.postValue(rows(home.injuredList, away.injuredList, false))
        viewModel.suspendedPlayers.postValue(rows(home.suspendedList, away.suspendedList, false))
        viewModel.squadPlayers.postValue(rows(home.squad, away.squad, false))
    }

    companion object {

        /**
         * Reloads the view model's selected stage with player stats and posts it as a one-element
         * list (an empty list when the call fails). The type is already stored in the view model.
         */
        fun getPlayer(viewModel: TopScorersViewModel, sport: Sport, type: TopScorersTypeEnum) {
            val stageId = viewModel.stage?.stageId ?: return
            ApiRequests.mainApi.getStage(
                AppLocale.getLowerCaseLanguage(), sport.getBackendSport(), stageId,
                OddsConfig.getOddsList(sport), RemoteConfigValues.getOddsProviderIds(),
                eForm = 0, epStats = 1, eStats = 0
            ).enqueue { stage ->
                viewModel.stagesLiveData.postValue(if (stage != null) arrayListOf(stage) else ArrayList())
            }
        }

        /**
         * Loads the stages holding the subscribed matches of a sport; null when the call fails.
         */
        suspend fun getStages(sport: Sport): ArrayList<Stage>? {
            val matchIds = SubscriptionManager.loadFavoriteSubscriptions(sport, Type.MATCH)
            val body = JSONObject().put("matchIds", JSONArray(matchIds)).toString()
                .toRequestBody("application/json; charset=utf-8".toMediaType())
            val call = ApiRequests.mainApi.postFavourites(
                AppLocale.getLowerCaseLanguage(), sport.getBackendSport(), body,
                OddsConfig.getOddsList(sport), RemoteConfigValues.getOddsProviderIds()
            ) ?: return null
            return suspendCancellableCoroutine { cont ->
                cont.invokeOnCancellation { call.cancel() }
                call.enqueue { stages -> cont.resume(stages?.filterNotNull()?.let { ArrayList(it) }) }
            }
        }
    }
}
