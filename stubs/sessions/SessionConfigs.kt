// Stand-in for Firebase Sessions' session configs (shrunk name; firebase-sessions is not served
// here); used only by library-copied kinds of app.nav.DispatchingFunction.
package sessions

/** Session settings; nothing is set. */
class SessionConfigs {
    companion object {
        /** The configs used when none are stored or the store is corrupt. */
        @JvmField
        val defaults = SessionConfigs()
    }
}
