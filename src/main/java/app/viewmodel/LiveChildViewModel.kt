package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.data.models.api.main.countAllLiveMatches

/**
 * The live stages of the active sport, shared by the live screen and its live tab, with the
 * number of live matches for the tab title.
 */
class LiveChildViewModel(application: Application) : AndroidViewModel(application) {

    val matchesLive = MutableLiveData<ArrayList<Stage>?>()

    val countLive = MutableLiveData<Int>()

    /** The last loaded stages, kept so favourite flags can be updated and posted again. */
    var stages: ArrayList<Stage>? = null

    /** Keeps and posts the loaded stages (null entries dropped) and their live match count. */
    fun onStagesLoaded(result: List<Stage?>?) {
        val loaded = result?.filterNotNullTo(ArrayList())
        stages = loaded
        matchesLive.postValue(loaded)
        countLive.postValue(loaded?.countAllLiveMatches() ?: 0)
    }
}
