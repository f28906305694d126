/*
 * Recognises soccer goal and red-card notifications, and debounces alert flushing: each flush
 * while pendingAlerts is non-empty cancels whatever the main-thread handler has queued and
 * schedules one DelayedRunnable(8) a second later.
 */
package app.jalvedor

import android.os.Handler
import android.os.Looper
import app.tasks.DelayedRunnable
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.root.data.models.core.CoreNotification

object GoalAlertDispatcher {

    var enabled = false

    val mainHandler = Handler(Looper.getMainLooper())
    val pendingAlerts = ArrayList<CoreNotification>()

    fun isSoccerGoalOrRedCard(notification: CoreNotification): Boolean {
        return notification.sportId == Sport.SOCCER.id.toString() &&
            (notification.isTypeScoreGoal || notification.isTypeRedCard)
    }

    @Synchronized
    fun flushPending() {
        if (pendingAlerts.isNotEmpty()) {
            // Passing null removes every pending callback and message on this handler, not only
            // earlier flushes.
            mainHandler.removeCallbacksAndMessages(null)
            mainHandler.postDelayed(DelayedRunnable(8), 1000L)
        }
    }
}
