package com.hn.library.ext

/**
 * Sealed, so when on Empty and ValueHolder covers every case without an else branch.
 */
sealed class Maybe<out T>
