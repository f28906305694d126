/*
 * Wraps a composable content call so that invoking it with a Composer and an Int forwards owner,
 * argument and content to ComposableCalls.saveableStateProvider, with flags derived from the
 * stored ones after setting their lowest bit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class ContentComposableLambda (
	val owner: LazySaveableStateHolder,
	val argument: Any?,
	val content: Function2<Composer, Int, Unit>,
	val flags: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
	override fun invoke(p1: Any?, p2: Any?): Any? {
		val composer = p1 as Composer
		(p2 as Number).toInt()

		val changedFlags = androidx.compose.runtime.y_2.w(flags or 1)

		ComposableCalls.saveableStateProvider(owner, argument, content, composer, changedFlags)
		return Unit
	}
}
