// Stand-in for Facebook SDK's internal error report (shrunk name; its timestamp is private in the SDK); used only by library-copied kinds of SortingComparator.
package s8

class a_2(@JvmField val c: Long?)
