// Stand-in for WorkManager's EnqueueRunnable over a uniquely named continuation; used only by library-copied kinds of TaskDispatcher.
package workimpl

import androidx.work.ExistingWorkPolicy
import work.Request

class EnqueueTask(
    private val workManager: WorkManagerCore,
    private val name: String,
    private val policy: ExistingWorkPolicy,
    private val requests: List<Request>,
    private val flags: Int,
) : Runnable {
    /** Stores each request's spec under the name, keeping existing work for KEEP, then schedules. */
    override fun run() {
        val dao = workManager.database.y()
        if (policy == ExistingWorkPolicy.KEEP && dao.forName(name).any { !it.state.isFinished }) return
        workManager.database.q(Runnable {
            for (request in requests) dao.insert(name, request.spec)
        })
        ScheduleHelper.schedule(workManager.config, workManager.database, workManager.schedulers)
    }
}
