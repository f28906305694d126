/*
 * Loads one match's details through the main API and publishes the result, possibly null, in
 * matchLiveData for observers; a null id starts no request.
 */
package app.sports.match

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.jalvedor.AppLocale
import app.data.api.ApiRequests
import app.network.enqueue
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.root.data.enums.Sport

class MatchViewModel(application: Application) : AndroidViewModel(application) {

    val matchLiveData: MutableLiveData<Match?> = MutableLiveData()

    fun loadMatch(sport: Sport, matchId: String?) {
        if (matchId != null) {
            val responseInterface: (Match?) -> Unit = { match -> matchLiveData.postValue(match) }
            // Match details are always requested from the motor sports backend.
            val call = ApiRequests.mainApi.getMatchDetails(AppLocale.getLowerCaseLanguage(), Sport.MOTOR_SPORTS.getBackendSport(), matchId)
            // The call itself can be null, in which case nothing is posted; postValue lets the
            // callback run off the main thread.
            call?.enqueue { match -> responseInterface(match) }
        }
    }
}
