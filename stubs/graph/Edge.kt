// Stand-in for a futures library's internal waiter entry (one per waiting thread) (shrunk name), not reachable from outside its
// package; used only by library-copied members of app.league.ui.AppUtils (the abstract atomic helper).
package graph

/** Only named as a parameter or result type; the helper's members are abstract. */
open class Edge
