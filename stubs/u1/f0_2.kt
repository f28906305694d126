// Stand-in for Compose UI's internal layout node (shrunk name); used only by library-copied kinds of SortingComparator.
package u1

class f0_2(@JvmField val G: Owner, private val order: Int) {
    /** The node's owner chain: p.G is the weight that nodes sort by. */
    class Owner(@JvmField val p: Weight)
    class Weight(@JvmField val G: Int)

    fun u(): Int = order
}
