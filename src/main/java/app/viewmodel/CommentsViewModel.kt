package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.data.models.shared.ScoreRawDataV3

internal class CommentsViewModel(application: Application) : AndroidViewModel(application) {

    val commentsLive = MutableLiveData<ArrayList<Match>?>()

    val errorLive = MutableLiveData<ArrayList<Stage>?>()

    /**
     * Starts empty; a var, so the whole list can be replaced.
     */
    var pendingComments: ArrayList<Stage>? = ArrayList()

    /** A day's scores: the stages are kept and posted, the featured matches posted; a failed call posts nothing. */
    fun onScoresResponse(response: ScoreRawDataV3?) {
        if (response == null) return
        pendingComments = response.stages
        commentsLive.postValue(response.featuredMatches)
        errorLive.postValue(response.stages)
    }
}
