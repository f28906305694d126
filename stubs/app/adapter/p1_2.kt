// Stand-in for the Play measurement SDK's internal request host (obfuscated in the library) (shrunk
// name); used only by library-copied kinds of app.tasks2.ResultTask.
package app.adapter

open class p1_2 {
    /** The host's service: B() checks it, k is its request body. */
    @JvmField
    val e: Service = Service()

    open class Service {
        @JvmField
        val k: Body = Body()

        /** Checks that the service may run; the stand-in always may. */
        open fun B() {
        }
    }

    open class Body {
        /** Reads the body; the stand-in has nothing to read. */
        open fun r() {
        }
    }
}
