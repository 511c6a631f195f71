package com.hn.library.ext

/**
 * Either [Empty] or a [ValueHolder]. Open to those two Java subclasses, so a `when` on it keeps an
 * else branch.
 */
abstract class Maybe<out T>
