// Stand-in for Compose runtime's internal Invalidation (shrunk name); used only by library-copied kinds of SortingComparator.
package androidx.compose.runtime

class s0_2(@JvmField val b: Int)
