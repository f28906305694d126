package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.adapter.DispatchAdapter
import app.data.api.ApiRequests
import com.taltanix.bw.data.enums.TypeEnum
import com.taltanix.bw.data.models.Teams
import com.taltanix.bw.data.models.search.Popular
import com.taltanix.bw.root.data.enums.Sport

/**
 * The favourite teams of the current sport and the popular teams offered beside them. The
 * favourites are fetched once (isFetched); later changes are moved between the lists locally.
 */
class FavouritesTeamsViewModel(application: Application) : AndroidViewModel(application) {

    val favouriteTeams = MutableLiveData<Teams>()

    val popularTeams = MutableLiveData<Popular>()

    /** The same LiveData as [favouriteTeams]. */
    val teamsLiveData: MutableLiveData<Teams>
        get() = favouriteTeams

    /** The same LiveData as [popularTeams]. */
    val popularLiveData: MutableLiveData<Popular>
        get() = popularTeams

    var isFetched = false

    /**
     * Posts the loaded favourites (an empty list for none) and, when asked, loads the popular
     * teams of the sport, from which the favourites are then left out.
     */
    fun onTeamsLoaded(sport: Sport, teams: Teams?, fetchPopular: Boolean) {
        favouriteTeams.postValue(teams ?: Teams(ArrayList()))
        if (fetchPopular) {
            ApiRequests.getPopularSearch(DispatchAdapter(10, this), sport, TypeEnum.TEAM)
        }
    }
}
