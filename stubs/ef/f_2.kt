// Stand-in for Firebase In-App Messaging's internal campaign content (shrunk name); used only by library-copied kinds of SortingComparator.
package ef

class f_2(private val testCampaign: Boolean, private val priority: Priority) {
    /** The campaign's priority; o() is its value. */
    class Priority(private val value: Int) {
        fun o(): Int = value
    }

    fun q(): Boolean = testCampaign

    fun s(): Priority = priority
}
