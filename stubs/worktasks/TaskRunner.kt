// Stand-in for WorkManager's task executor running a task; used only by library-copied kinds of TaskDispatcher.
package worktasks

object TaskRunner {
    @JvmStatic
    fun run(task: Runnable) {
        task.run()
    }
}
