package androidx.compose.foundation.lazy.layout

import composable.KeyedLambda
import kotlin.jvm.internal.Lambda

class ContentComposableLambda (
	val owner: t0_2,
	val argument: Any?,
	val content: KeyedLambda,
	val flags: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
	override fun invoke(p1: Any?, p2: Any?): Any? {
		val composer = p1 as androidx.compose.runtime.l_2
		(p2 as Number).toInt()

		// Bit 0 is forced on before conversion. The p2 value is read but not used.
		val changedFlags = androidx.compose.runtime.y_2.w(flags or 1)

		owner.e(argument, content, composer, changedFlags)
		return Unit
	}
}
