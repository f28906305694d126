// Stand-in for a shrunk lazy-list state: the observed count and the count state it bumps.
package app.lazy

open class LazyListItemState(@JvmField val countState: CountState) {
    @JvmField
    var observedCount: Int = 0
}

/** An int state read with n() and written with p(). */
open class CountState(private var value: Int = 0) {
    fun n(): Int = value
    fun p(v: Int) { value = v }
}
