package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.taltanix.bw.data.enums.lantetix.LanteTixDayEnum
import com.taltanix.bw.data.enums.lantetix.LanteTixGameRecordEnum
import com.taltanix.bw.data.models.lantetix.LanteTixStreakMatchDay
import com.taltanix.bw.data.models.lantetix.LanteTixStreaks

/**
 * Win and loss streaks of today and tomorrow. The last response is kept, so switching the day or
 * the record type posts the matching list without a new request.
 */
class LanteTixStreaksViewModel(application: Application) : AndroidViewModel(application) {

    val streaks = MutableLiveData<List<LanteTixStreakMatchDay>?>()

    var lanteTixStreaks: LanteTixStreaks? = null

    fun loadStreaks(day: LanteTixDayEnum, record: LanteTixGameRecordEnum) {
        val data = lanteTixStreaks
        streaks.postValue(
            when (LanteTixSwitchMap.`$SwitchMap$com$taltanix$bw$data$enums$lantetix$LanteTixDayEnum`[day.ordinal]) {
                1 -> when (LanteTixSwitchMap.`$SwitchMap$com$taltanix$bw$data$enums$lantetix$LanteTixGameRecordEnum`[record.ordinal]) {
                    1 -> data?.todayLosses
                    else -> data?.todayWins
                }
                else -> when (LanteTixSwitchMap.`$SwitchMap$com$taltanix$bw$data$enums$lantetix$LanteTixGameRecordEnum`[record.ordinal]) {
                    1 -> data?.tomorrowLosses
                    else -> data?.tomorrowWins
                }
            }
        )
    }

    /** Keeps the response and posts the list of the day and record it was requested for. */
    fun onStreaksLoaded(day: LanteTixDayEnum, record: LanteTixGameRecordEnum, response: LanteTixStreaks?) {
        lanteTixStreaks = response
        loadStreaks(day, record)
    }
}
