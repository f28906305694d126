// Stand-in for Firebase Remote Config's private fetch continuation lambda in ConfigFetchHandler (firebase-config); used only by RemoteConfigFetchTask.
package callbacks

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** kind 18: once the fetched configs are stored, the task completes with [value] (the fetch response). */
class ResultContinuation<T>(@JvmField val kind: Int, @JvmField val value: Any?) : SuccessContinuation<T, Any?> {
    override fun then(result: T): Task<Any?> = Tasks.forResult(value)
}
