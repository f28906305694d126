// Stand-in for WorkManager's WorkSpec.IdAndState; used only by library-copied kinds of TaskDispatcher.
package workspec

import androidx.work.WorkInfo

class IdState(@JvmField val id: String, @JvmField val state: WorkInfo.State)
