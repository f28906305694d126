// Stand-in for the Play measurement SDK's internal receiver of network results (obfuscated in the library) (shrunk name); used only by library-copied kinds of app.adapter.DispatchAdapter and app.tasks2.ResultTask.
package app.adapter

open class y3_2 {
    /** Takes one finished request's result; the stand-in keeps nothing. */
    open fun A(text: String?, code: Int, error: Throwable?, bytes: ByteArray?, map: Map<String, String>?) {
    }

    companion object {
        /** Checks a request body before use (used by app.tasks2.ResultTask); the stand-in accepts any. */
        @JvmStatic
        fun U(body: Any?) {
        }
    }
}
