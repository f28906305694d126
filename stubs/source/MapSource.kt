// Stand-in for a library's internal map source (shrunk name); used only by library-copied kinds of TypedHolder.
package source

interface MapSource
