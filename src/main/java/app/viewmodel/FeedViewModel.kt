/*
 * Turns a loaded list of stages into feed state: the non-null stages are kept in feedItems and
 * posted to feedLive, and their match total goes to pageLive.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.data.models.api.main.countAllMatches

internal class FeedViewModel(application: Application) : AndroidViewModel(application) {

    val feedLive = MutableLiveData<ArrayList<Stage>?>()

    var feedItems: ArrayList<Stage>? = ArrayList()

    val pageLive = MutableLiveData<Int>()

    /** Keeps and posts the loaded stages (null entries dropped) and their match count. */
    fun onFeedLoaded(result: List<Stage?>?) {
        // A null result stays null through these steps, so feedItems becomes null and pageLive
        // gets 0.
        val loaded = result?.filterNotNullTo(ArrayList())
        feedItems = loaded
        feedLive.postValue(loaded)
        pageLive.postValue(loaded?.countAllMatches() ?: 0)
    }

}
