package com.hn.library.ext

/**
 * block runs only when condition is true, so it costs nothing otherwise.
 */
fun <T> maybeIf(condition: Boolean, block: () -> T): Maybe<T> = when {
    condition -> ValueHolder(block())
    else -> Empty
}

fun <T> maybeUnless(condition: Boolean, block: () -> T): Maybe<T> = when {
    condition -> Empty
    else -> ValueHolder(block())
}

/**
 * The fallback block runs only for Empty.
 */
fun <T> Maybe<T>.getOrElse(block: () -> T): T = when (val result = this) {
    is Empty -> block()
    is ValueHolder<T> -> result.value
}

operator fun Vector.unaryMinus(): Vector = Vector(-x, -y)
