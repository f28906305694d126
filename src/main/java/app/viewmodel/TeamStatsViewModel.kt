/*
 * Keeps the state for a team stats screen: the raw MultiStats, the selected menu, the season list,
 * and one LiveData per section. Both update methods hand this instance to MatchStatsUpdater and
 * call update; they differ only in the first argument, 1 for match stats and 0 for season stats.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.taltanix.bw.data.enums.MenuStatsLevel1Enum
import com.taltanix.bw.root.data.models.stats.MatchStats
import com.taltanix.bw.root.data.models.stats.MultiStats
import com.taltanix.bw.ui.adapter.recyclerview.MatchStatsParentRecyclerAdapter

class TeamStatsViewModel(application: Application): AndroidViewModel(application) {

    /**
     * Unlike the other LiveData fields, this one holds a Boolean rather than a list of adapter
     * items.
     */
    val statsLiveData = MutableLiveData<Boolean>()
    val teamsLiveData = MutableLiveData<ArrayList<MatchStatsParentRecyclerAdapter.AdapterItem>>()
    val seasonsLiveData = MutableLiveData<ArrayList<MatchStatsParentRecyclerAdapter.AdapterItem>>()
    val playersLiveData = MutableLiveData<ArrayList<MatchStatsParentRecyclerAdapter.AdapterItem>>()
    val goalsLiveData = MutableLiveData<ArrayList<MatchStatsParentRecyclerAdapter.AdapterItem>>()
    val assistsLiveData = MutableLiveData<ArrayList<MatchStatsParentRecyclerAdapter.AdapterItem>>()
    val cardsLiveData = MutableLiveData<ArrayList<MatchStatsParentRecyclerAdapter.AdapterItem>>()
    val matchesLiveData = MutableLiveData<ArrayList<MatchStatsParentRecyclerAdapter.AdapterItem>>()
    val formLiveData = MutableLiveData<ArrayList<MatchStatsParentRecyclerAdapter.AdapterItem>>()
    val h2hLiveData = MutableLiveData<ArrayList<MatchStatsParentRecyclerAdapter.AdapterItem>>()

    var multiStats: MultiStats? = null
    var selectedMenu: MenuStatsLevel1Enum? = null
    var seasonList: List<MatchStats?>? = null

    /**
     * True only when seasonList is non-empty, multiStats has exactly one team season, and that
     * season has exactly two teamStats entries. A null anywhere in the chain makes the size check
     * false. Two seasons, or a season with three teamStats, also give false.
     */
    fun isTeamComparison(): Boolean {
        return !seasonList.isNullOrEmpty()
                && multiStats?.teams?.seasons?.size == 1
                && multiStats?.teams?.seasons?.getOrNull(0)?.teamStats?.size == 2
    }

    /** Builds the per-match team stats into teamsLiveData. */
    fun updateMatchStats() {
        MatchStatsUpdater(1, this).update()
    }

    /** Builds the season sections into seasonsLiveData and the other section LiveData. */
    fun updateSeasonStats() {
        MatchStatsUpdater(0, this).update()
    }
}
