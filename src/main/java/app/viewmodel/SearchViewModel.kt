/*
 * Runs a search screen with debounced text input, a remote search request and per-sport results.
 * onSearchTextChanged posts the text and cancels any pending search. For input longer than two
 * characters it waits 500 ms and then calls searchRemote, and for empty input it calls
 * searchRemote at once. searchRemote clears several caches and enqueues a request built from the
 * locale and the encoded input. getSearchResults reads the stored search object, while setSport
 * fixes the sport and its menu order the first time it is called.
 */
package app.viewmodel

import android.app.Application
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.jalvedor.AppLocale
import app.jalvedor.SportPrefs
import app.data.api.ApiRequests
import app.adapter.DispatchAdapter as ResponseCallback
import app.network.enqueue
import app.util.TypedHolder
import com.taltanix.bw.data.enums.SearchEnum
import com.taltanix.bw.data.models.search.Popular
import com.taltanix.bw.data.models.api.main.Player
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.data.models.api.main.Team
import app.launch.SuspendTask
import com.taltanix.bw.data.models.search.Search
import com.taltanix.bw.root.data.configs.RootConfig
import com.taltanix.bw.root.data.enums.Sport
import java.net.URLEncoder
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * SnapshotStateList lets Compose code reading these lists recompose when their contents
     * change.
     */
    val popularItems = SnapshotStateList<Any>()
    val searchItems = SnapshotStateList<Any>()
    var popular: Popular? = null
    var search: Search? = null

    // ---------------------------------------------------------------------------
    // LiveData — survive rotation
    // ---------------------------------------------------------------------------

    val searchText = MutableLiveData<String>()
    val searchState = MutableLiveData<SearchEnum>()
    val loading = MutableLiveData<Popular?>()
    val errorMessage = MutableLiveData<Search?>()

    // ---------------------------------------------------------------------------
    // Internal state
    // ---------------------------------------------------------------------------

    var selectedSport: Sport? = null
    var teamItems: ArrayList<Team>? = null
    var stageItems: ArrayList<Stage>? = null
    var matchItems: ArrayList<com.taltanix.bw.data.models.SportCategory>? = null
    var playerItems: ArrayList<Player>? = null
    var sportItems: ArrayList<Sport>? = null
    /**
     * Holds the delayed request started by the latest qualifying keystroke, so the next keystroke
     * can cancel it.
     */
    private var searchJob: Job? = null

    // ---------------------------------------------------------------------------
    // Search logic
    // ---------------------------------------------------------------------------

    fun getSearchResults(sport: Sport): ArrayList<Any> {
        // Results are ordered teams, then stages, then players, then matches. When search is null,
        // each group falls back to an empty list, so the result is empty.
        val items = ArrayList<Any>()
        val searchTeam = search?.getItemsBySport(sport, search!!.teams) ?: ArrayList()
        val searchStage = search?.getItemsBySport(sport, search!!.stages) ?: ArrayList()
        val searchPlayer = search?.getItemsBySport(sport, search!!.players) ?: ArrayList()
        val searchMatch = search?.getItemsBySport(sport, search!!.matches) ?: ArrayList()
        items.addAll(searchTeam)
        items.addAll(searchStage)
        items.addAll(searchPlayer)
        items.addAll(searchMatch)
        return items
    }

    // ---------------------------------------------------------------------------
    // Network
    // ---------------------------------------------------------------------------

    fun searchRemote(userInput: String) {
        // Drops the team, player, match, incident and result caches before each request.
        cachedTeams = null
        cachedPlayers = null
        cachedMatches = null
        cachedIncidents = null
        // cachedStages and preloadedMatches are not cleared here and keep their values across
        // requests.
        cachedResults = null
        val responseInterface = TypedHolder(13, this)
        // The input is form-encoded, so real madrid is sent as userInput=real+madrid. Empty input
        // ends the URL with userInput= and no value.
        val url = RootConfig.BASE_API_URL + "v2/" + AppLocale.getLowerCaseLanguage() +
                "/search/?userInput=" + URLEncoder.encode(userInput, "UTF-8")
        // If searchByUrl returns null, no request is sent and no callback runs.
        ApiRequests.mainApi.searchByUrl(url)?.enqueue(ResponseCallback(16, responseInterface))
    }

    // ---------------------------------------------------------------------------
    // Sport menu
    // ---------------------------------------------------------------------------

    fun setSport(sport: Sport) {
        // Only the first call has any effect; later calls, even with another sport, leave
        // selectedSport and sportItems unchanged.
        if (selectedSport == null) {
            selectedSport = sport
            sportItems = SportPrefs.getCachedSportOrder(arrayListOf(sport))
        }
    }

    /** The sport's league categories from the popular data, built once and cached in matchItems. */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadCategories(): ArrayList<com.taltanix.bw.data.models.SportCategory> =
        SuspendTask(6, this).invoke(null) as ArrayList<com.taltanix.bw.data.models.SportCategory>

    // ---------------------------------------------------------------------------
    // Search text input
    // ---------------------------------------------------------------------------

    fun onSearchTextChanged(text: String) {
        // Cancelling first means that typing mess and then messi within 500 ms sends only messi.
        searchJob?.cancel()
        searchText.postValue(text)
        // Input of one or two characters still posts the text and cancels the pending search, but
        // it changes no state and sends no request. Empty input skips the delay.
        if (text.length > 2) {
            searchState.postValue(SearchEnum.Search)
            // viewModelScope runs this on the main dispatcher and cancels it when the view model
            // is cleared; delay suspends without blocking.
            searchJob = viewModelScope.launch {
                delay(500L)
                searchRemote(text)
            }
        } else if (text.isEmpty()) {
            searchState.postValue(SearchEnum.Preloaded)
            searchRemote(text)
        }
    }

    // ---------------------------------------------------------------------------
    // Cache
    // ---------------------------------------------------------------------------

    var cachedTeams: ArrayList<Team>? = null
    var cachedStages: ArrayList<Any>? = null
    /**
     * Only this class can assign it, and searchRemote resets it to null before each request.
     */
    var cachedPlayers: ArrayList<Any>? = null; private set
    var cachedMatches: ArrayList<Player>? = null
    var cachedIncidents: ArrayList<Stage>? = null
    var cachedResults: ArrayList<Match>? = null
    var preloadedMatches: ArrayList<Match>? = null
}
