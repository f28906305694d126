package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.jalvedor.HomeAwayOrder
import com.taltanix.bw.root.data.enums.Sport

/**
 * ViewModel for managing the selected team side (HOME or AWAY)
 */
class SideViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Both the LiveData and the plain field start at HOME.
     */
    val selectedSideLive = MutableLiveData(TeamSide.HOME)
    var selectedSide = TeamSide.HOME

    /**
     * Fills in the side indexes for the sport on first use and returns the selected side.
     */
    fun resolveSelectedSide(sport: Sport): TeamSide {
        // The indexes live on the enum constants, so every instance shares them. They are filled
        // once per process, and later calls with another sport keep the first sport's values.
        if (TeamSide.HOME.index == -1 || TeamSide.AWAY.index == -1) {
            TeamSide.HOME.index = HomeAwayOrder.getAwayTeamIndex(sport)
            TeamSide.AWAY.index = HomeAwayOrder.getHomeTeamIndex(sport)
        }
        return selectedSide
    }

    // Enum for team selection
    enum class TeamSide(var index: Int) {
        HOME(-1),
        AWAY(-1);

        companion object
    }
}
