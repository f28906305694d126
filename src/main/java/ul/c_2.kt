package ul

import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext

class c_2(context: CoroutineContext, @JvmField val g: Thread, @JvmField val h: s0_2) : a_2<Unit>(context, true) {

    /**
     * This runs on completion. A thread is never unparked by itself.
     */
    override fun k(value: Any?) {
        val thread = g
        // Wake the waiting thread unless completion happens on it
        if (Thread.currentThread() != thread) {
            LockSupport.unpark(thread)
        }
    }
}
