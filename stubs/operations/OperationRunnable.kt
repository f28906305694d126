// Stand-in for WorkManager's private launchOperation runnable lambda (androidx.work.OperationKt); used only by RemoteConfigFetchTask.
package operations

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.MutableLiveData
import androidx.work.Operation
import androidx.work.Tracer

/**
 * Runs [block] inside a trace section named [label]; on success posts SUCCESS to [liveData] and
 * the completer, on failure posts FAILURE with the error and fails the completer.
 */
class OperationRunnable(
    private val tracer: Tracer,
    private val label: String,
    private val block: kotlin.jvm.functions.Function0<*>,
    private val liveData: MutableLiveData<*>,
    private val completer: CallbackToFutureAdapter.Completer<*>
) : Runnable {

    override fun run() {
        @Suppress("UNCHECKED_CAST")
        val state = liveData as MutableLiveData<Operation.State>
        @Suppress("UNCHECKED_CAST")
        val done = completer as CallbackToFutureAdapter.Completer<Operation.State.SUCCESS>
        // The same section handling as WorkManager's traced(): begin and end only when tracing is enabled.
        val enabled = tracer.isEnabled()
        try {
            if (enabled) tracer.beginSection(label)
            try {
                block.invoke()
                state.postValue(Operation.SUCCESS)
                done.set(Operation.SUCCESS)
            } catch (t: Throwable) {
                state.postValue(Operation.State.FAILURE(t))
                done.setException(t)
            }
        } finally {
            if (enabled) tracer.endSection()
        }
    }
}
