// Stand-in for Firebase In-App Messaging's triggering-condition filter lambda (not served here); used only by RemoteConfigFetchTask.
package events

import io.reactivex.functions.Predicate
import proto.ListResponse

/** kind 7: keeps a campaign when one of its triggering events is [eventName]. */
class EventPredicate(@JvmField val eventName: String?, @JvmField val kind: Int) : Predicate<Any?> {
    override fun test(content: Any): Boolean =
        (content as? ListResponse.Campaign)?.triggeringEvents?.contains(eventName) ?: false
}
