package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.data.api.ApiRequests
import app.jalvedor.AppLocale
import app.remoteconfig.RemoteConfigValues
import com.taltanix.bw.data.constants.odds.OddsConfig
import com.taltanix.bw.data.models.detail.TeamDetail
import com.taltanix.bw.root.data.enums.Sport

/**
 * The team page shared by the team screen and its tabs: the parent loads it, the tabs observe it.
 */
class TeamDetailParentViewModel(application: Application) : AndroidViewModel(application) {

    val teamDetail = MutableLiveData<TeamDetail>()

    /** The same LiveData as [teamDetail]. */
    val teamDetailLiveData: MutableLiveData<TeamDetail>
        get() = teamDetail

    /** Loads the team page with player stats; a null response leaves the last page shown. */
    fun loadTeamDetail(sport: Sport, teamId: String?) {
        ApiRequests.mainApi.getTeamDetail(
            AppLocale.getLowerCaseLanguage(), sport.getBackendSport(), teamId,
            OddsConfig.getOddsList(sport), RemoteConfigValues.getOddsProviderIds(), 1
        ).load { if (it != null) teamDetail.postValue(it as TeamDetail) }
    }

    fun load(sport: Sport, teamId: String?) = loadTeamDetail(sport, teamId)
}
