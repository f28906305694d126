// Stand-in for Firebase In-App Messaging display's internal impression timer task (not served here); used only by library-copied kinds of TypedHolder.
package app.util

class ImpressionTimerTask(@JvmField val controller: Controller) {
    /** The display controller: the message on screen and its callbacks. */
    class Controller {
        @JvmField var currentMessage: Message? = null
        @JvmField var callbacks: Any? = null
    }

    class Message(@JvmField val metadata: Metadata)
    class Metadata(@JvmField val campaignId: Any?)
}
