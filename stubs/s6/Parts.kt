// Stand-in for a library's internal source and sink types (shrunk names); used only by library-copied kinds of DispatchHolder.
package s6

class n_2

class r_2
