// Stand-in for the Play measurement SDK's internal network result callback (obfuscated in the library) (shrunk name); used only by library-copied kinds of app.adapter.DispatchAdapter.
package app.adapter

interface r0_2 {
    /** One finished request: the URL or name, the status code, the failure, the body and the headers. */
    fun a(text: String?, code: Int, error: Throwable?, bytes: ByteArray?, map: Map<String, String>?)
}
