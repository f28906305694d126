package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.taltanix.bw.data.models.lantetix.Accumulator
import com.taltanix.bw.data.models.lantetix.BettingToolDailyAcca

/**
 * The daily accumulator's bets of the betting tools; a missing response posts an empty list.
 */
class LanteTixDailyAccaViewModel(application: Application) : AndroidViewModel(application) {

    val liveData = MutableLiveData<List<Accumulator>?>()

    fun onResponse(response: BettingToolDailyAcca?) {
        liveData.postValue(response?.bets?.accumulator ?: emptyList())
    }
}
