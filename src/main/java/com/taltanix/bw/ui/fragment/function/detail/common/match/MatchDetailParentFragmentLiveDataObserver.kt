/*
 * Wraps a Kotlin function as a LiveData Observer that passes each value to it. Equality and hash
 * come from the wrapped function, so two wrappers of the same function count as one observer.
 */
package com.taltanix.bw.ui.fragment.function.detail.common.match

import androidx.lifecycle.Observer

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class MatchDetailParentFragmentLiveDataObserver(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode() = functionDelegate.hashCode()
}
