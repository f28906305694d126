// Stand-in for Firebase Crashlytics' internal report persistence (shrunk name); used only by library-copied kinds of SortingComparator.
package app.sort

object c_2 {
    /** Length of the name prefix ("event" and a ten-digit counter) that event files sort by. */
    @JvmField val f: Int = 15
}
