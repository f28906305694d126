// Stand-in for a library's internal sortable entry type (shrunk name); used only by library-copied kinds of SortingComparator.
package app.compat

interface q1_2
