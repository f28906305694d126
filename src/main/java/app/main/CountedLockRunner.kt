/*
 * Bundles a mutex field, a counter and a dispatcher behind the l0_2 interface. b calls mutex.e
 * before running the block and mutex.c(null) in a finally, so that call is made even if the block
 * throws. d calls mutex.f, passes its Boolean to the block, and calls mutex.c afterwards only when
 * that Boolean was true. a reads the AtomicInteger held in counter.d, c increments it and returns
 * the new value, and e returns the dispatcher.
 */
package app.main

import java.util.concurrent.atomic.AtomicInteger

class CountedLockRunner(filePath: String) : l0_2 {
    @JvmField
    val mutex: cm.d_2 = cm.e_2.a()

    @JvmField
    val counter = z6.d0_2(1)

    @JvmField
    val dispatcher = b6.l_2(dh.b_2(2, null, 5))

    override suspend fun a(): Int {
        return (counter.d as AtomicInteger).get()
    }

    override suspend fun <T> b(block: suspend () -> T): T {
        mutex.e()
        try {
            return block()
        } finally {
            mutex.c(null)
        }
    }

    override suspend fun c(): Int {
        return (counter.d as AtomicInteger).incrementAndGet()
    }


    override suspend fun <T> d(block: suspend (Boolean) -> T): T {
        val locked = mutex.f()
        try {
            return block(locked)
        } finally {
            if (locked) {
                mutex.c(null)
            }
        }
    }

    override fun e(): xl.h_2 {
        return dispatcher
    }

}
