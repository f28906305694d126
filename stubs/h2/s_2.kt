// Stand-in for a library's internal default value (shrunk name; the library is not identified);
// used only by library-copied kinds of app.messaging.MessagingUtils (createWithDefaults).
package h2

class s_2 private constructor() {
    companion object {
        /** The default instance. */
        @JvmField
        val h = s_2()
    }
}
