/*
 * Base for restricted suspend lambdas that fixes their arity and prints a lambda description
 * instead of the inherited text while completion is null.
 */
package cl

import al.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

public abstract class RestrictedSuspendLambda(
    public final override val arity: Int,
    completion: Continuation<Any?>?
) : RestrictedContinuationImpl(completion), FunctionBase<Any?> {

    final override fun toString(): String = if (completion == null)
        Reflection.renderLambdaToString(this)
    else
        super.toString()
}
