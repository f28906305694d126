// Stand-in for a Compose ui layout internal (shrunk name b_2: the line pairs and the line writer)
// used only by androidx.compose.foundation.lazy.layout.TaggedFunction1.
package androidx.compose.ui.layout

object b_2 {
    @JvmField
    val b: List<Any?> = ArrayList()

    fun a(collector: node.LineCollector, line: Any?, value: Int, width: Int, height: Int) {
        collector.put(line, value)
    }
}
