// Stand-in for a library's internal map built from a source and a holder (shrunk name); used only by library-copied kinds of TypedHolder.
package mapping

class AnalyticsMap(@JvmField val source: Any?, @JvmField val holder: Any?)
