/*
 * Holds player detail state shared with PlayerDetailLoadContinuation: the loaded detail, the
 * selected stat, the observables for both, the club and national team lists, and a one-time alert
 * flag.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.data.models.detail.PlayerDetail

internal class PlayerDetailViewModel(application: Application) : AndroidViewModel(application) {

    val playerDetailLive = MutableLiveData<PlayerDetail?>()

    val statLive = MutableLiveData<PlayerDetail.Stat>()

    val clubTeamsLive = MutableLiveData<MutableList<Team>?>()

    val nationalTeamsLive = MutableLiveData<MutableList<Team>?>()

    var playerDetail: PlayerDetail? = null

    var selectedStat = PlayerDetail.Stat()

    var alertShown: Boolean = false

}
