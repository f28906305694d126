// Stand-in for Compose foundation's internal scroll scope of a scrollable node (shrunk name; not in
// the served version); used only by library-copied code of app.viewmodel.factory.TraversalLambda.
package y

/** a: the scrolling logic the scope scrolls with. */
class y0_2(@JvmField val a: j.Logic)
