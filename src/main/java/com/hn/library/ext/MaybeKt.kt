package com.hn.library.ext

/**
 * block runs only when condition is true, so it costs nothing otherwise.
 */
@Suppress("UNCHECKED_CAST")
fun <T> maybeIf(condition: Boolean, block: () -> T): Maybe<T> = when {
    condition -> ValueHolder(block())
    else -> Empty.INSTANCE as Maybe<T>
}

@Suppress("UNCHECKED_CAST")
fun <T> maybeUnless(condition: Boolean, block: () -> T): Maybe<T> = when {
    condition -> Empty.INSTANCE as Maybe<T>
    else -> ValueHolder(block())
}

/**
 * The fallback block runs only for Empty.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Maybe<T>.getOrElse(block: () -> T): T = when (val result = this) {
    is ValueHolder<*> -> result.value as T
    else -> block()
}

/**
 * `(flag).yes { ... }.empty { ... }`: the first block runs when the flag is true, the second
 * otherwise.
 */
fun <T> Boolean.yes(block: () -> T): Maybe<T> = maybeIf(this, block)

fun Maybe<*>.empty(block: () -> Unit) {
    if (this !is ValueHolder<*>) block()
}

/**
 * Runs the block with the value when it is not null.
 */
fun <T> T?.notEmpty(block: (T) -> Unit) {
    if (this != null) block(this)
}

