/*
 * Wraps a Kotlin function as a LiveData Observer that passes every changed value straight to that
 * function. Equality and hash code both go through the function delegate, so two wrappers around
 * the same function are equal and share a hash, and a lookup by equality finds either one. The
 * mode only records which constructor ran, since every branch of every method does the same thing.
 */
package app.launch

import androidx.lifecycle.Observer
import app.usercomments.CommentCallbacks
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver : Observer<Any?>, FunctionAdapter {
    val function: (Any?) -> Unit;
    val mode: Int;

    constructor(function: (Any?) -> Unit) {
        this.function = function;
        this.mode = 0;
    }

    constructor(function: CommentCallbacks) {
        // The callbacks object is cast to a one-argument function, so it must implement that
        // function type or this throws ClassCastException.
        this.function = function as (Any?) -> Unit;
        this.mode = 1;
    }

    constructor(function: CommentCallbacks, ordinal: Byte) {
        this.function = function as (Any?) -> Unit;
        this.mode = 2;
    }

    override fun equals(other: Any?): Boolean {
        when (mode) {
            0 -> return (other is Observer<*>) && other is FunctionAdapter && (functionDelegate == other.functionDelegate)
            1 -> return (other is Observer<*>) && other is FunctionAdapter && (functionDelegate == other.functionDelegate)
            else -> return (other is Observer<*>) && other is FunctionAdapter && (functionDelegate == other.functionDelegate)
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        when (mode) {
            0 -> return function
            1 -> return function
            else -> return function
        }
    }

    override fun hashCode(): Int {
        when (mode) {
            0 -> return functionDelegate.hashCode()
            1 -> return functionDelegate.hashCode()
            else -> return functionDelegate.hashCode()
        }
    }

    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> function.invoke(value)
            1 -> function.invoke(value)
            else -> function.invoke(value)
        }
    }
}
