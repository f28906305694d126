package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.taltanix.bw.data.enums.lantetix.LanteTixDayEnum
import com.taltanix.bw.data.models.lantetix.LanteTixBet
import com.taltanix.bw.data.models.lantetix.LanteTixValueBets

internal class LanteTixViewModel(application: Application) : AndroidViewModel(application) {

    val betsLive = MutableLiveData<List<LanteTixBet>?>()

    var valueBets: LanteTixValueBets? = null

    /** Posts the bets of the first (ordinal 0) or second (ordinal 1) day. */
    fun postBetsForDay(lanteTixDayEnum: LanteTixDayEnum) {
        // Matches on ordinal, so reordering the enum constants changes which day is posted; any
        // ordinal above 1 throws.
        when (lanteTixDayEnum.ordinal) {
            // Posts null when no value bets have been loaded.
            0 -> betsLive.postValue(valueBets?.bets?.today)
            1 -> betsLive.postValue(valueBets?.bets?.tomorrow)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun loadBetsForDay(lanteTixDayEnum: LanteTixDayEnum) = postBetsForDay(lanteTixDayEnum)

    /** Keeps the response and posts the bets of the day it was requested for. */
    fun onValueBetsLoaded(lanteTixDayEnum: LanteTixDayEnum, response: LanteTixValueBets?) {
        valueBets = response
        postBetsForDay(lanteTixDayEnum)
    }
}
