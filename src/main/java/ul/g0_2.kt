/*
 * Runs a dispatched continuation as a task. run updates the continuation's context through
 * zl.t_2.c and reads the state from h(). It resumes with failure when e() finds an exception, or
 * when a job found in the context in mode 1 or 2 reports c() false; otherwise it resumes with
 * success carrying f(state). The context is restored in finally when p_2.c returned nothing or its
 * result's l0() is true. Throwables escaping this are reported through z_2.p.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ul

import java.util.concurrent.CancellationException
import kotlinx.coroutines.DispatchException

abstract class g0_2(@JvmField var f: Int) : bm.j(0L, false) {

    /**
     * Called with the cause when the job was cancelled before the continuation is resumed.
     */
    open fun c(cause: CancellationException?) { }

    /**
     * Only an o_2 state yields its a field; any other state, null included, counts as no
     * exception.
     */
    open fun e(state: Any?): Throwable? = (state as? o_2)?.a

    /**
     * Returns the state unchanged unless overridden; its result is the success value.
     */
    open fun f(state: Any?): Any? {
        return state
    }

    fun g(exception: Throwable?) {
        z_2.p(
            y_2(
                "Fatal exception in coroutines machinery for " + this +
                        ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
                exception
            ),
            d().context
        )
    }

    override fun run() {
        try {
            val dispatched = d() as zl.f_2<Any?>
            val continuation = dispatched.h
            val countOrElement = dispatched.j
            val context = continuation.context
            val oldValue = zl.t_2.c(context, countOrElement)
            val undispatched = if (oldValue !== zl.t_2.a) p_2.c(continuation, context, oldValue) else null
            try {
                val currentContext = continuation.context
                val state = h()
                val exception = e(state)
                // Only modes 1 and 2 check the job for cancellation
                val job = if (exception == null && (f == 1 || f == 2)) currentContext.i(s_2.e) as a1_2? else null

                if (job != null && !job.c()) {
                    // The cause from t() goes to c() before the continuation resumes with it as
                    // failure.
                    val cause = job.t()
                    c(cause)
                    continuation.resumeWith(Result.failure(cause))
                } else if (exception != null) {
                    continuation.resumeWith(Result.failure(exception))
                } else {
                    continuation.resumeWith(Result.success(f(state)))
                }
            } finally {
                if (undispatched == null || undispatched.l0()) {
                    zl.t_2.a(context, oldValue)
                }
            }
        } catch (e: DispatchException) {
            // A DispatchException is reported by its cause, and any other throwable is treated
            // as fatal.
            z_2.p(e.cause, d().context)
        } catch (e: Throwable) {
            g(e)
        }
    }

    abstract fun d(): al.d_2<Any?>

    abstract fun h(): Any?
}
