// Stand-in for WorkManager's private TAG of WorkConstraintsTracker.kt; used only by library-copied kinds of TaskDispatcher.
package constraints

import androidx.work.Logger

object NetworkConstraints {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("WorkConstraintsTracker")
}
