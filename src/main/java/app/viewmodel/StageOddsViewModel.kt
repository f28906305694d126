/*
 * Requests one stage with its odds for a sport and posts the returned Stage to stageOddsLiveData.
 * The odds list depends on the sport, and the provider ids come from remote config.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.data.api.ApiRequests
import app.network.enqueue
import app.jalvedor.AppLocale
import app.remoteconfig.RemoteConfigValues
import com.taltanix.bw.data.constants.odds.OddsConfig
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.root.data.enums.Sport

class StageOddsViewModel(application: Application): AndroidViewModel(application) {

    val stageOddsLiveData = MutableLiveData<Stage>()

    fun loadStageOdds(sport: Sport, stageId: String?) {

        // The safe call means no request and no post happen when getStage returns null; the three
        // trailing 1 arguments are passed as given.
        ApiRequests.mainApi.getStage(AppLocale.getLowerCaseLanguage(), sport.getBackendSport(), stageId,
                OddsConfig.getOddsList(sport), RemoteConfigValues.getOddsProviderIds(), 1, 1, 1)
                ?.enqueue {
            stageOddsLiveData.postValue(it)
        }
    }
}
