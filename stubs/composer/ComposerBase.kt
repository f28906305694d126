// Stand-in for Firebase In-App Messaging display's internal message callbacks (not served here); used only by library-copied kinds of TypedHolder.
package composer

interface ComposerBase {
    fun onTimerFinished()
}
