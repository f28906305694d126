// Stand-in for WorkManager's WorkSpec (id, state, periodic interval); used only by library-copied kinds of TaskDispatcher.
package workspec

import androidx.work.WorkInfo

data class Spec(
    val id: String,
    val state: WorkInfo.State = WorkInfo.State.ENQUEUED,
    val workerClassName: String = "",
    val intervalDuration: Long = 0L,
) {
    fun isPeriodic(): Boolean = intervalDuration != 0L

    companion object {
        /**
         * The shrunk copy-with-defaults of WorkSpec: [id] replaces the id, the other arguments are the
         * unused field values and the default mask, so every other field keeps the value of [spec].
         */
        @JvmStatic
        fun copyDefault(
            spec: Spec, id: String, state: Any?, workerClassName: Any?, inputMergerClassName: Any?,
            a: Int, b: Long, c: Int, d: Int, e: Long, f: Int, mask: Int,
        ): Spec = spec.copy(id = id)
    }
}
