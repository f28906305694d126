// Stand-in for WorkManager's in-transaction spec update of WorkerUpdater; used only by library-copied kinds of TaskDispatcher.
package workimpl

import workspec.Spec

class UpdateTask(
    private val database: WorkManagerCore.WorkStore,
    private val stored: Spec,
    private val updated: Spec,
    private val schedulers: List<WorkScheduler>,
    private val id: String,
    private val tags: Set<String>,
    private val running: Boolean,
) : Runnable {
    /** Replaces the stored spec by the updated one, keeping the stored state. */
    override fun run() {
        val dao = database.y()
        dao.delete(stored.id)
        dao.insert(null, updated.copy(id = id, state = stored.state))
    }
}
