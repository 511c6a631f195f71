/*
 * Builds CancellationException objects that carry a cause, through two private builders, and has
 * one public method with an empty body.
 */
package app.coroutines;

import java.util.concurrent.CancellationException;

import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;

public final class CancellationExceptionsKt {
    @SinceKotlin(version = "1.4")
    @InlineOnly
    private static final CancellationException newCancellationException(String str, Throwable th) {
        CancellationException cancellationException = new CancellationException(str);
        cancellationException.initCause(th);
        return cancellationException;
    }

    @SinceKotlin(version = "1.4")
    @InlineOnly
    private static final CancellationException newCancellationExceptionFromCause(Throwable th) {
        // The message is the cause's toString, or null when no cause is given; initCause then
        // links that same throwable, so the cause appears both in the text and in getCause.
        CancellationException cancellationException = new CancellationException(th != null ? th.toString() : null);
        cancellationException.initCause(th);
        return cancellationException;
    }

    @SinceKotlin(version = "1.4")
    public static void noOpCancellation() {
    }
}
