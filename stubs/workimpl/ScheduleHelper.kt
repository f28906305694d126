// Stand-in for WorkManager's Schedulers.schedule; used only by library-copied kinds of TaskDispatcher.
package workimpl

object ScheduleHelper {
    /** Hands every unfinished spec to each scheduler. */
    @JvmStatic
    fun schedule(config: Any?, database: WorkManagerCore.WorkStore, schedulers: List<WorkScheduler>) {
        val pending = database.y().all().filter { !it.state.isFinished }.toTypedArray()
        if (pending.isEmpty()) return
        for (scheduler in schedulers) scheduler.schedule(*pending)
    }
}
