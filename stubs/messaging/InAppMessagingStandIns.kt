// Stand-in for Firebase In-App Messaging's campaign stream manager and its stream lambdas (not served here); used only by RemoteConfigFetchTask.
package messaging

import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import proto.ListResponse

/** The campaign stream manager: says which campaigns are active and turns a campaign into a triggered message. */
open class Function0Provider {
    open fun isDeviceInTestMode(): Boolean = false

    open fun isActive(content: Any?): Boolean = (content as? ListResponse.Campaign)?.active ?: false

    /** With no display side served, a triggered campaign is handed on as it is. */
    open fun triggeredInAppMessage(content: Any?, eventName: String): Maybe<Any?> =
        if (content == null) Maybe.empty() else Maybe.just(content)
}

/**
 * kind 2: keeps a campaign when the device is in test mode or the campaign is active (target the manager).
 * As a stream stage it hands each campaign on unchanged.
 */
class ContentFilter(@JvmField val target: Any?, @JvmField val kind: Int) :
    Predicate<Any?>, Function<Any?, MaybeSource<Any?>> {

    override fun test(content: Any): Boolean {
        val manager = target as Function0Provider
        return manager.isDeviceInTestMode() || manager.isActive(content)
    }

    override fun apply(content: Any): MaybeSource<Any?> = Maybe.just(content)
}

/** kind 0: maps a campaign to the triggered message for [eventName] (target the manager); other kinds hand it on. */
class FocusStateValue(@JvmField val target: Any?, @JvmField val eventName: String?, @JvmField val kind: Int) :
    Function<Any?, MaybeSource<Any?>> {

    override fun apply(content: Any): MaybeSource<Any?> =
        if (kind == 0) (target as Function0Provider).triggeredInAppMessage(content, eventName ?: "")
        else Maybe.just(content)
}

/** A stream stage that hands each campaign on unchanged. */
open class ContentMapper : Function<Any?, MaybeSource<Any?>> {
    override fun apply(content: Any): MaybeSource<Any?> = Maybe.just(content)
}
