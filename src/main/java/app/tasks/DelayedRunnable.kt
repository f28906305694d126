package app.tasks

import app.jalvedor.GoalAlertDispatcher
import com.taltanix.bw.root.data.models.bus.BusOnTickerChanged
import org.greenrobot.eventbus.EventBus

/**
 * A task posted with a delay. Kind 8 is GoalAlertDispatcher's flush: once a burst of goal and red
 * card alerts has settled, the ticker views are told to show the pending alerts.
 */
class DelayedRunnable(val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            8 -> EventBus.getDefault().post(BusOnTickerChanged(GoalAlertDispatcher::class.java))
        }
    }
}
