package v1

/**
 * A scores screen that re-lays out its scrolling content when the calendar layout changes
 * (CalendarLayoutListener in any mode but 0).
 */
interface ScoresParentScrollTarget {
    fun onLayoutChanged()
}
