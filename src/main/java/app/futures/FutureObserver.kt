/*
 * Runs as a Runnable that hands a ListenableFuture's outcome to a coroutine continuation. run()
 * first cancels the continuation if the future was cancelled. Otherwise it blocks on the future
 * for its value and resumes with success. If the future failed, it unwraps the ExecutionException
 * and resumes with its cause. Both kind branches behave the same way: the non-zero branch writes
 * out an uninterruptible wait inline, retrying get() after interrupts and re-raising the thread's
 * interrupt flag afterwards.
 */
package app.futures

import com.google.common.util.concurrent.ListenableFuture as q
import com.google.common.util.concurrent.Uninterruptibles
import kotlinx.coroutines.CancellableContinuation
import java.util.concurrent.ExecutionException

/**
 * Resumes the continuation with the future's outcome; kind 0 reads the value through Uninterruptibles.getUninterruptibly, and
 * any other kind calls get() directly.
 */
class FutureObserver(
    @JvmField val future: q<*>,
    @JvmField val continuation: CancellableContinuation<Any?>,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // The cancellation check comes first because get() on a cancelled future throws
                // CancellationException, which neither catch block handles.
                if (future.isCancelled) {
                    continuation.cancel(null)
                    return
                }
                try {
                    continuation.resumeWith(Result.success(Uninterruptibles.getUninterruptibly(future)))
                } catch (e: ExecutionException) {
                    // Resumes with the wrapped cause, so the awaiting coroutine sees the future's
                    // own exception rather than the ExecutionException wrapper.
                    val cause = e.cause!!
                    continuation.resumeWith(Result.failure(cause))
                }
            }
            else -> {
                if (future.isCancelled) {
                    continuation.cancel(null)
                    return
                }
                try {
                    // Keep waiting through interrupts, then restore the interrupt flag.
                    var interrupted = false
                    var result: Any? = null
                    try {
                        while (true) {
                            try {
                                // An InterruptedException only sets the flag and loops back into
                                // get(), so this waits until the future yields a value or throws
                                // ExecutionException.
                                result = future.get()
                                break
                            } catch (e: InterruptedException) {
                                interrupted = true
                            }
                        }
                    } finally {
                        if (interrupted) {
                            // Re-sets the interrupt status that get() cleared, so code later on
                            // this thread can still see that an interrupt happened.
                            Thread.currentThread().interrupt()
                        }
                    }
                    continuation.resumeWith(Result.success(result))
                } catch (e: ExecutionException) {
                    val cause = e.cause!!
                    continuation.resumeWith(Result.failure(cause))
                }
            }
        }
    }
}
