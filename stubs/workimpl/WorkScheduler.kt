// Stand-in for WorkManager's Scheduler over the stand-in Spec; used only by library-copied kinds of TaskDispatcher.
package workimpl

import workspec.Spec

interface WorkScheduler {
    fun schedule(vararg specs: Spec)
    fun cancel(id: String)
}
