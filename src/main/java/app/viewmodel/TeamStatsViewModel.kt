package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.taltanix.bw.data.enums.MenuStatsLevel1Enum
import com.taltanix.bw.root.data.models.stats.MultiStats

/**
 * Shared state for team stats screens, one LiveData per tab or list.
 */
class TeamStatsViewModel(application: Application): AndroidViewModel(application) {

    val statsLiveData = MutableLiveData<Stats>()
    val teamsLiveData = MutableLiveData<HashMap<Int, String>>()
    val seasonsLiveData = MutableLiveData<HashMap<Int, String>>()
    val playersLiveData = MutableLiveData<MutableList<PlayerWithValue>>()
    val goalsLiveData = MutableLiveData<MutableList<PlayerMatchEvent>>()
    val assistsLiveData = MutableLiveData<MutableList<PlayerMatchEvent>>()
    val cardsLiveData = MutableLiveData<MutableList<PlayerMatchEvent>>()
    val matchesLiveData = MutableLiveData<StatsMatchList>()
    val formLiveData = MutableLiveData<StatsMatchList>()
    val h2hLiveData = MutableLiveData<StatsMatchList>()

    var multiStats: MultiStats? = null
    var selectedMenu: MenuStatsLevel1Enum? = null
    var seasonList: ArrayList<Int>? = null

    /**
     * For example, a non-empty seasonList with one season holding two teamStats gives true. Three
     * teamStats, or two seasons, gives false.
     */
    fun isTeamComparison(): Boolean {
        return !seasonList.isNullOrEmpty()
                && multiStats?.teams?.seasons?.size == 1
                && multiStats?.teams?.seasons?.getOrNull(0)?.teamStats?.size == 2
    }
}
