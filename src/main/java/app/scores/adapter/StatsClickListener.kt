package app.scores.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.data.models.bus.BusOnStatsStageChanged
import com.taltanix.bw.root.data.enums.StatsPlayerGroupEnum
import com.taltanix.bw.root.data.enums.StatsTeamGroupEnum
import com.taltanix.bw.root.data.models.bus.BusOnStatsPlayerChanged
import com.taltanix.bw.root.data.models.bus.BusOnStatsTeamChanged
import org.greenrobot.eventbus.EventBus

/**
 * A tap on a stats selector row: posts the picked player group (action 0), stage (2) or team group
 * (3) for the screen with this key, then tells the popup's callback. Action 1 (a team stats stage)
 * only tells the callback: no bus event carries a team stats stage.
 */
class StatsClickListener(
    val holder: RecyclerView.ViewHolder,
    val key: String?,
    val item: Any,
    val callback: Any,
    val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                EventBus.getDefault().post(BusOnStatsPlayerChanged(StatsGroupAdapter::class.java, key, item as StatsPlayerGroupEnum))
                (callback as PlayerGroupClickListener).clicked()
            }
            1 -> (callback as StatsStageCallback).clicked()
            2 -> {
                EventBus.getDefault().post(BusOnStatsStageChanged(StatsGroupAdapter::class.java, key, item as Stage))
                (callback as StageClickListener).clicked()
            }
            3 -> {
                EventBus.getDefault().post(BusOnStatsTeamChanged(StatsGroupAdapter::class.java, key, item as StatsTeamGroupEnum))
                (callback as TeamClickListener).clicked()
            }
        }
    }
}
