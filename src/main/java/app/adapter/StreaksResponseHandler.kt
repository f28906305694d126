package app.adapter

import app.callback.ResultCallback
import app.viewmodel.LanteTixStreaksViewModel
import com.taltanix.bw.data.enums.lantetix.LanteTixDayEnum
import com.taltanix.bw.data.enums.lantetix.LanteTixGameRecordEnum
import com.taltanix.bw.data.models.lantetix.LanteTixStreaks

/**
 * Hands a streaks response to the view model with the day and record type it was requested for.
 * kind only tags the handler, as on the other response handlers.
 */
class StreaksResponseHandler(
    private val viewModel: LanteTixStreaksViewModel,
    private val day: LanteTixDayEnum,
    private val record: LanteTixGameRecordEnum,
    val kind: Int
) : ResultCallback {

    override fun onResult(result: Any?) {
        viewModel.onStreaksLoaded(day, record, result as? LanteTixStreaks)
    }
}
