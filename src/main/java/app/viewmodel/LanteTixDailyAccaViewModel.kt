package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.taltanix.bw.data.models.lantetix.BettingToolDailyAcca

/**
 * The daily accumulator of the betting tools; a missing response posts an empty list.
 */
class LanteTixDailyAccaViewModel(application: Application) : AndroidViewModel(application) {

    val liveData = MutableLiveData<List<BettingToolDailyAcca>?>()

    fun onResponse(response: BettingToolDailyAcca?) {
        liveData.postValue(listOfNotNull(response))
    }
}
