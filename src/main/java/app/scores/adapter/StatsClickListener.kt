/*
 * Handles a tap on a stats selector row by posting one EventBus event for the screen named by key,
 * then closing the popup through its callback. The action picks both the event type and the
 * interfaces that item and callback are cast to, so they must match. If they don't, the cast
 * throws ClassCastException.
 */
package app.scores.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.data.models.bus.BusOnStatsStageChanged
import com.taltanix.bw.root.data.enums.StatsPlayerGroupEnum
import com.taltanix.bw.root.data.enums.StatsTeamGroupEnum
import com.taltanix.bw.root.data.models.stats.TeamStats
import com.taltanix.bw.root.data.models.bus.BusOnStatsPlayerChanged
import com.taltanix.bw.root.data.models.bus.BusOnStatsTeamChanged
import org.greenrobot.eventbus.EventBus

/**
 * A tap on a stats selector row: posts the picked player group (action 0), team stats stage (1, as
 * the stage it names), stage (2) or team group (3) for the screen with this key, then tells the
 * popup's callback.
 */
class StatsClickListener(
    val holder: RecyclerView.ViewHolder,
    val key: String?,
    val item: Any,
    val callback: Any,
    val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Any action outside 0 to 3 posts nothing and never calls the callback.
        when (action) {
            0 -> {
                EventBus.getDefault().post(BusOnStatsPlayerChanged(StatsGroupAdapter::class.java, key, item as StatsPlayerGroupEnum))
                (callback as PlayerGroupClickListener).clicked()
            }
            1 -> {
                // The team stats stage is rebuilt as a Stage that holds only its id and name, and
                // is tagged with TeamStageAdapter rather than StatsGroupAdapter.
                val stage = item as TeamStats.Stage
                EventBus.getDefault().post(BusOnStatsStageChanged(TeamStageAdapter::class.java, key, Stage(stageId = stage.stageId, stageName = stage.stageName)))
                (callback as StatsStageCallback).clicked()
            }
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
