/*
 * Holds the filter lists for a match screen and assembles its info rows. loadInfo clears the
 * adapter and item lists, then runs four step objects one after another on the calling thread. It
 * then posts a single MatchInfoResult built only from the filters object, so every step's
 * contribution has to be stored there.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.root.data.enums.Sport

class FilterViewModel(application: Application) : AndroidViewModel(application) {

    internal val app = getApplication<Application>()

    // ---------------------------------------------------------------------------
    // Filter state — survive rotation
    // ---------------------------------------------------------------------------

    @JvmField
    val filters = FilterLists().apply {
        // The five lists start empty rather than null.
        weeks = ArrayList()
        countries = ArrayList()
        stages = ArrayList()
        standings = ArrayList()
        players = ArrayList()
    }

    val filterState = MutableLiveData<Any>()

    val info = MutableLiveData<MatchInfoResult>()

    /**
     * Builds the score, pitch report, incident and odds rows of [match] and posts them to [info].
     * Meant to run off the main thread.
     */
    fun loadInfo(sport: Sport, match: Match) {
        // Only these two lists are reset on each load. stats and incidents keep whatever they hold
        // and are replaced by empty lists in the result only when null.
        filters.adapterItems = ArrayList()
        filters.items = ArrayList()
        // invokeSuspend is called directly, so these steps run synchronously in this exact order
        // before the result is posted.
        MatchScoreItemsCoroutine(sport, match, this, null).invokeSuspend(Unit)
        MatchInfoBuildContinuation(match, this).invokeSuspend(null)
        // The same step runs twice, first with 0 and then with 1 as its last argument.
        MatchListLoadContinuation(this, sport, match, 0).invokeSuspend(null)
        MatchListLoadContinuation(this, sport, match, 1).invokeSuspend(null)
        // postValue makes the call usable from a background thread, and the fifth list in the
        // result is always empty.
        info.postValue(
            MatchInfoResult(
                filters.adapterItems,
                filters.stats ?: ArrayList(),
                filters.items,
                filters.incidents ?: ArrayList(),
                ArrayList()
            )
        )
    }

}
