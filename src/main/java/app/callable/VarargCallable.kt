/*
 * Function type invoked with a vararg argument array, reporting its arity.
 */
package app.callable

import kotlin.jvm.internal.FunctionBase

@SinceKotlin("1.3")
interface VarargCallable<out R> : Function<R>, FunctionBase<R> {
    public fun callVararg(vararg args: Any?): R

    override val arity: Int
}
