package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.data.api.ApiRequests
import app.jalvedor.JalveDorManager
import com.taltanix.bw.data.models.jalvedor.JalveDorPost
import com.taltanix.bw.data.models.jalvedor.JalveDorResponse

/** The server's answer to the slip that was sent (null when the request failed). */
class JalveDorViewModel(application: Application) : AndroidViewModel(application) {

    val jalveDorLiveData = MutableLiveData<JalveDorResponse?>()

    /** Sends the ids of the selections on the slip and posts the answer. */
    fun fetchJalveDor() {
        ApiRequests.mainApi.postJalveDor(JalveDorPost(ArrayList(JalveDorManager.getBetIds())))
            .load { jalveDorLiveData.postValue(it) }
    }
}
