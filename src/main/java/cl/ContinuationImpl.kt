/*
 * Gives a continuation a coroutine context and caches its intercepted form, built once from the
 * context's interceptor and later replaced with ReleasedContinuation.
 */
package cl

import al.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

public abstract class ContinuationImpl(
    completion: Continuation<Any?>?,
    private val _context: CoroutineContext?
) : BaseContinuationImpl(completion) {
    /**
     * With a null completion the context is null, so reading context throws.
     */
    constructor(completion: Continuation<Any?>?) : this(completion, completion?.context)

    public override val context: CoroutineContext
        get() = _context!!

    @Transient
    private var intercepted: Continuation<Any?>? = null

    /**
     * The interceptor must be a CoroutineDispatcher or the cast throws; with no interceptor, this
     * continuation itself is cached.
     */
    public fun intercepted(): Continuation<Any?> =
        intercepted
            ?: (context[ContinuationInterceptor]?.let { zl.f_2(it as CoroutineDispatcher, this) } ?: this)
                .also { intercepted = it }

    public override fun releaseIntercepted() {
        val intercepted = intercepted
        // Only a wrapper other than this is released, and the interceptor must still be in the
        // context or the !! throws.
        if (intercepted != null && intercepted !== this) {
            context[ContinuationInterceptor]!!
            val dispatched = intercepted as zl.f_2<*>
            // Spin until the dispatched continuation's reusable slot is no longer claimed
            while (zl.f_2.k.get(dispatched) === zl.b_2.c) {
            }
            (zl.f_2.k.get(dispatched) as? ul.g_2<*>)?.l()
        }
        this.intercepted = ReleasedContinuation
    }
}
