package viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taltanix.bw.data.enums.MenuStatsLevel1Enum
import com.taltanix.bw.root.data.models.stats.MatchStats
import com.taltanix.bw.root.data.models.stats.MultiStats

/** Holds a match's stats and the chosen stats level (this match or the season). */
class MatchDetailStatViewModel : ViewModel() {
    var stats: ArrayList<MatchStats>? = null
    var estats: MultiStats? = null
    var selectedMenuLevel1: MenuStatsLevel1Enum? = null

    val menu = MutableLiveData<List<MenuStatsLevel1Enum>>()
    val matchStats = MutableLiveData<ArrayList<MatchStats>?>()
    val seasonStats = MutableLiveData<MultiStats?>()

    /** The levels that have data: match stats when present, season stats when present. */
    fun getMenu(): List<MenuStatsLevel1Enum> {
        val levels = ArrayList<MenuStatsLevel1Enum>()
        if (!stats.isNullOrEmpty()) levels.add(MenuStatsLevel1Enum.MATCH)
        if (estats != null) levels.add(MenuStatsLevel1Enum.SEASON)
        return levels
    }

    fun loadMatchStats() {
        matchStats.postValue(stats)
    }

    fun loadSeasonStats() {
        seasonStats.postValue(estats)
    }
}
