// Stand-in for Firebase In-App Messaging display's internal timer callback (not served here); used only by library-copied kinds of TypedHolder.
package remote

interface AnalyticsNumber {
    fun onFinish()
}
