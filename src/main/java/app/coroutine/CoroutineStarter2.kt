/*
 * Starts suspend lambdas on the current thread without dispatching, then hands the result or
 * failure to a completion continuation. The startCoroutine variants also install the completion's
 * thread context around the first run; the undispatched variants go through startCoroutineInternal
 * without that step. In each of these, a synchronous result or throw resumes the continuation at
 * once, while COROUTINE_SUSPENDED leaves resumption to the lambda. The ScopeCoroutine extensions
 * instead return the outcome to the caller, after completing the scope and rethrowing failures
 * that a filter accepts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.recoverStackTrace
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

fun <T> (suspend () -> T).startCoroutine(completion: Continuation<T>) {
    val continuation = probeCoroutineCreated(completion)
    val result = try {
        val context = completion.context
        // The old value returned here must be handed back to restoreThreadContext in the finally
        // block, so a start that throws still leaves the thread's context as it was.
        val oldValue = updateThreadContext(context, null)
        try {
            startCoroutineUninterceptedOrReturn(continuation)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        // A synchronous throw from the lambda body is delivered to the continuation as a failed
        // result rather than reaching the caller.
        continuation.resumeWith(Result.failure(e))
        return
    }
    // COROUTINE_SUSPENDED means the lambda will resume the continuation itself later; any other
    // value is its immediate result.
    if (result !== COROUTINE_SUSPENDED) {
        continuation.resumeWith(Result.success(result as T))
    }
}


fun <R, T> (suspend (R) -> T).startCoroutine(receiver: R, completion: Continuation<T>) {
    val continuation = probeCoroutineCreated(completion)
    val result = try {
        val context = completion.context
        val oldValue = updateThreadContext(context, null)
        try {
            startCoroutineUninterceptedOrReturn(receiver, continuation)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        continuation.resumeWith(Result.failure(e))
        return
    }

    if (result !== COROUTINE_SUSPENDED) {
        continuation.resumeWith(Result.success(result as T))
    }

}

fun <T> (suspend () -> T).startCoroutineUndispatched(completion: Continuation<T>) {
    startCoroutineInternal(completion) { continuation ->
        startCoroutineUninterceptedOrReturn(continuation)
    }
}

fun <R, T> (suspend (R) -> T).startCoroutineUndispatchedWithReceiver(
    receiver: R,
    completion: Continuation<T>
) {
    startCoroutineInternal(completion) { continuation ->
        startCoroutineUninterceptedOrReturn(receiver, continuation)
    }
}

private inline fun <T> startCoroutineInternal(
    completion: Continuation<T>,
    block: (Continuation<T>) -> Any?
) {
    val continuation = probeCoroutineCreated(completion)
    val result = try {
        block(continuation)
    } catch (e: Throwable) {
        continuation.resumeWith(Result.failure(e))
        return
    }
    if (result !== COROUTINE_SUSPENDED) {
        continuation.resumeWith(Result.success(result as T))
    }

}


internal fun <T, R> ScopeCoroutine<T>.startUndispatchedOrReturn(
    receiver: R,
    block: suspend (R) -> T
): Any? {
    // The filter always returns true, so any exceptional final state is rethrown to the caller.
    return undispatchedResult({ true }) {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    }
}

/**
 * Like [startUndispatchedOrReturn], but a timeout raised by this very coroutine is not rethrown.
 */
internal fun <T, R> ScopeCoroutine<T>.startUndispatchedOrReturnIgnoreTimeout(
    receiver: R,
    block: suspend (R) -> T
): Any? {
    // The filter rejects only a TimeoutCancellationException raised for this scope. The block's
    // own exception, if any, is then thrown; otherwise its result is returned.
    return undispatchedResult({ !(it is TimeoutCancellationException && it.coroutine === this) }) {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    }
}

private inline fun <T> ScopeCoroutine<T>.undispatchedResult(
    shouldThrow: (Throwable) -> Boolean,
    block: () -> Any?
): Any? {
    return try {
        block()
    } catch (e: Throwable) {
        // Wrapping the exception lets makeCompletingOnce record it as the scope's exceptional
        // completion.
        CompletedExceptionally(e)
    }.let { result ->
        if (result === COROUTINE_SUSPENDED) {
            COROUTINE_SUSPENDED
        } else {
            // makeCompletingOnce returns the scope's final state, which can differ from result; a
            // failed child, for example, can turn a normal result into CompletedExceptionally.
            makeCompletingOnce(result).let { state ->
                if (state === COMPLETING_WAITING_CHILDREN) {
                    // children are still completing
                    COROUTINE_SUSPENDED
                } else if (state is CompletedExceptionally) {
                    // For example, with the timeout filter, if this scope timed out and the block
                    // returned 5, state holds the timeout and the filter rejects it. Because
                    // result is not exceptional, 5 is returned.
                    when {
                        // the final failure is accepted by the caller's filter
                        shouldThrow(state.cause) -> throw recoverStackTrace(
                            state.cause,
                            uCont
                        )
                        // otherwise the block's own failure is rethrown
                        result is CompletedExceptionally -> throw recoverStackTrace(
                            result.cause,
                            uCont
                        )
                        else -> result
                    }
                } else {
                    // unboxState unwraps a value the job stored in boxed form, so the caller gets
                    // the plain result.
                    state.unboxState()
                }
            }
        }
    }
}
