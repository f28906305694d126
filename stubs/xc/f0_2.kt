// Stand-in for a library's internal sortable entry (shrunk name); used only by library-copied kinds of SortingComparator.
package xc

import app.compat.q1_2

class f0_2(@JvmField val a: Int) : q1_2
