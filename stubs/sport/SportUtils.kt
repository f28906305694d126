// Stand-in for a library's internal indexed supplier and its item type (shrunk names); used only by library-copied kinds of TypedHolder.
package sport

interface SportItem

interface SportUtils {
    fun get(i: Int): SportItem
}
