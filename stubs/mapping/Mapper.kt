// Stand-in for a stream library's internal one-argument function interface (shrunk name); MultiDispatcher implements it.
package mapping

interface Mapper {
    fun apply(res: Any?): Any?
}
