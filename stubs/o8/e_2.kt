// Stand-in for Facebook SDK's internal instrument report (shrunk name; its timestamp is private in the SDK); used only by library-copied kinds of SortingComparator.
package o8

class e_2(@JvmField val g: Long?)
