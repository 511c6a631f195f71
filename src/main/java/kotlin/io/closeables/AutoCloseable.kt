package kotlin.io.closeables

/**
 * Runs [block] on this resource and closes it afterwards, also when [block] throws.
 */
@SinceKotlin("1.2")
public inline fun <T : AutoCloseable?, R> T.use(block: (T) -> R): R {
    var exception: Throwable? = null
    try {
        return block(this)
    } catch (e: Throwable) {
        // Recorded so that a failure in close() is attached to this exception as suppressed
        // instead of replacing it.
        exception = e
        throw e
    } finally {
        closeFinally(exception)
    }
}

/**
 * Closes this resource; a failure while closing is added as suppressed to [cause] when there is one.
 */
@SinceKotlin("1.2")
@PublishedApi
internal fun AutoCloseable?.closeFinally(cause: Throwable?) = when {
    // A null resource is allowed and nothing is closed.
    this == null -> {}
    cause == null -> close()
    else ->
        try {
            close()
        } catch (closeException: Throwable) {
            // The exception from the block stays the one thrown. The close failure is only kept as
            // suppressed.
            cause.addSuppressed(closeException)
        }
}
