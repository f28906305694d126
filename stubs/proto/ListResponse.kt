// Stand-in for Firebase In-App Messaging's FetchEligibleCampaignsResponse proto (not served here); used only by RemoteConfigFetchTask.
package proto

/** The eligible campaigns of one fetch, each a [Campaign]. */
class ListResponse(@JvmField val itemsList: List<Any?>) {

    /** One campaign: the analytics events that trigger it and whether it is running now. */
    class Campaign(@JvmField val triggeringEvents: List<String>, @JvmField val active: Boolean = true)
}
