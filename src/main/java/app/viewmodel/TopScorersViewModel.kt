/*
 * Loads a stage timeline for the top scorers screen and starts player loading through
 * SportDataLoader. loadStages posts an empty list when it has no stadium id or the sport fails
 * isSoccerOrHockey. loadTopScorers does nothing until stage has been set.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.jalvedor.AppLocale
import app.jalvedor.SportPrefs
import app.data.api.ApiRequests
import app.network.enqueue
import app.loaders.SportDataLoader
import com.taltanix.bw.data.enums.TopScorersTypeEnum
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.root.data.enums.Sport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList

class TopScorersViewModel(application: Application): AndroidViewModel(application) {

    val stagesLiveData = MutableLiveData<MutableCollection<Stage>>()
    var stage: Stage? = null

    var topScorersType = TopScorersTypeEnum.default

    fun loadStages(sport: Sport, stadiumId: String?) {

        // A missing id or any other sport gets an empty list right away, so observers still
        // receive an update.
        if(stadiumId != null && SportPrefs.isSoccerOrHockey(sport)) {
            ApiRequests.mainApi.getStageTimeline(AppLocale.getLowerCaseLanguage(), sport.getBackendSport(), stadiumId)
                    ?.enqueue {
                        // One timeline stage is wrapped in a one-item list, and a null response
                        // becomes an empty list.
                        stagesLiveData.postValue(if (it != null) arrayListOf(it) else ArrayList())
                    }
        } else {
            stagesLiveData.postValue(ArrayList())
        }
    }

    fun loadTopScorers(sport: Sport, active: TopScorersTypeEnum) {
        // Without a stage, topScorersType keeps its old value and no load starts.
        if(stage != null) {
            topScorersType = active
            // The coroutine starts on Default but switches straight to Main, so getPlayer runs on
            // the main thread; the launch is tied to viewModelScope.
            viewModelScope.launch(Dispatchers.Default) {
                withContext(Dispatchers.Main) {
                    SportDataLoader.getPlayer(this@TopScorersViewModel, sport = sport, type = active)
                }
            }
        }
    }
}
