// Stand-in for a library's internal target type (shrunk name); used only by library-copied kinds of DispatchHolder.
package i7

class i_2
