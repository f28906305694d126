// Stand-in for Compose foundation internals (shrunk names t0_2 = saveable state holder, q0_2 = its
// DisposableEffect result) used only by androidx.compose.foundation.lazy.layout.TaggedFunction1.
package androidx.compose.foundation.lazy.layout

class t0_2 {
    val f: MutableCollection<Any?> = LinkedHashSet()
}

class q0_2(private val kind: Int, private val first: Any?, private val second: Any?) :
    androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            0 -> (first as t0_2).f.add(second)
            else -> (first as android.content.Context).applicationContext
                .unregisterComponentCallbacks(second as android.content.ComponentCallbacks)
        }
    }
}
