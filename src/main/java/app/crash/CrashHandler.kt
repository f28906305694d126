/*
 * Acts as a thread's uncaught-exception handler that inspects a crash before passing it on. It
 * walks the throwable and its cause chain, tests each stack frame with c_2.l, and on the first
 * match runs ExceptionAnalyzer and saves a crash report built from the top-level throwable, at
 * most once per crash. The prior handler, if set, then receives the same thread and throwable.
 */
package app.crash

import com.facebook.internal.instrument.InstrumentData
import card.CardClickListener
import com.facebook.internal.instrument.ExceptionAnalyzer

class CrashHandler constructor(@JvmField val defaultHandler: Thread.UncaughtExceptionHandler?) :
    Thread.UncaughtExceptionHandler {

    override fun uncaughtException(t: Thread, e: Throwable) {
        if (e != null) {
            // Walk the cause chain; report once if any frame matches
            var cause: Throwable? = e
            var found: Throwable? = null
            outer@ while (true) {
                // Stops at the end of the chain, or when a throwable is its own cause, which would
                // otherwise loop forever.
                if (cause == null || cause === found) break
                val stack: Array<StackTraceElement> = cause.stackTrace
                for (element in stack) {
                    if (com.bumptech.glide.c_2.l(element)) {
                        ExceptionAnalyzer.execute(e)
                        InstrumentData.Builder.build(e, InstrumentData.Type.CrashReport)
                            .save()
                        break@outer
                    }
                }
                val next = cause.cause
                found = cause
                cause = next
            }
        }

        defaultHandler?.uncaughtException(t, e)
    }

    companion object {
        @JvmField
        var instance: CrashHandler? = null

        @JvmField
        val buffer = CardClickListener(24)
    }
}
