package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.taltanix.bw.data.enums.lantetix.LanteTixDayEnum
import com.taltanix.bw.data.models.lantetix.LanteTixTrends
import com.taltanix.bw.data.models.lantetix.LanteTixTrendsMarketDay

/**
 * Trending markets of today and tomorrow. The last response is kept, so switching the day posts
 * its list without a new request.
 */
class LanteTixTrendsViewModel(application: Application) : AndroidViewModel(application) {

    val trends = MutableLiveData<List<LanteTixTrendsMarketDay>?>()

    var lanteTixTrends: LanteTixTrends? = null

    fun loadTrends(day: LanteTixDayEnum) {
        trends.postValue(
            when (BettingDayEnumSwitchMap.`$SwitchMap$com$taltanix$bw$data$enums$lantetix$LanteTixDayEnum`[day.ordinal]) {
                2 -> lanteTixTrends?.tomorrow
                else -> lanteTixTrends?.today
            }
        )
    }

    /** Keeps the response and posts the list of the day it was requested for. */
    fun onTrendsLoaded(day: LanteTixDayEnum, response: LanteTixTrends?) {
        lanteTixTrends = response
        loadTrends(day)
    }
}
