/*
 * A one-shot Future that other code settles by calling complete, fail or cancel. Whichever call
 * takes the monitor first wins, and later calls return false. Settling wakes every thread blocked
 * in either get, then reports the outcome to the optional ResultListener outside the lock.
 */
package app.async;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import util.Checks;

public class TaskFuture<T> implements Future<T>, Cancellable {

    /**
     * May be null; each settling method checks it before calling.
     */
    private final ResultListener<T> listener;

    private volatile T result;
    private volatile Exception error;
    /**
     * Written only inside synchronized blocks; volatile so that isDone and isCancelled can read it
     * without taking the lock.
     */
    private volatile boolean done;
    private volatile boolean cancelled;

    public TaskFuture(ResultListener<T> listener) {
        this.listener = listener;
    }

    /**
     * A stored error takes precedence; a cancelled future has neither, so get throws
     * CancellationException.
     */
    private T resultOrThrow() throws ExecutionException {
        if (cancelled) {
            throw new CancellationException();
        }
        if (error != null) {
            throw new ExecutionException(error);
        }
        return result;
    }

    public boolean complete(final T result) {
        synchronized (this) {
            // After any settling method has run, this returns false and keeps the first outcome,
            // so the listener fires at most once.
            if (done) {
                return false;
            }
            done = true;
            this.result = result;
            this.notifyAll();
        }
        // The listener runs after the lock is released, so a slow callback does not keep threads
        // out of get.
        final ResultListener<T> listener = this.listener;
        if (listener != null) {
            listener.onSuccess(result);
        }
        return true;
    }

    public boolean fail(final Exception exception) {
        synchronized (this) {
            if (done) {
                return false;
            }
            done = true;
            error = exception;
            this.notifyAll();
        }
        final ResultListener<T> listener = this.listener;
        if (listener != null) {
            listener.onFailure(exception);
        }
        return true;
    }

    @Override
    public boolean cancel(final boolean mayInterruptIfRunning) {
        synchronized (this) {
            if (done) {
                return false;
            }
            done = true;
            cancelled = true;
            this.notifyAll();
        }
        final ResultListener<T> listener = this.listener;
        if (listener != null) {
            listener.cancelled();
        }
        return true;
    }

    @Override
    public synchronized T get() throws InterruptedException, ExecutionException {
        // Looping rather than waiting once guards against spurious wakeups.
        while (!done) {
            wait();
        }
        return resultOrThrow();
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public boolean isDone() {
        return done;
    }

    @Override
    public synchronized T get(final long timeout, final TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        Checks.notNull(unit, "Time unit");
        final long timeoutMillis = unit.toMillis(timeout);
        long now = timeoutMillis <= 0 ? 0 : System.currentTimeMillis();
        long deadline = timeoutMillis;
        if (done) {
            return resultOrThrow();
        } else {
            // Non-positive timeouts fail at once when the future is not yet done. That includes
            // sub-millisecond ones, which toMillis truncates to 0.
            if (timeoutMillis <= 0) {
                throw new TimeoutException();
            } else {
                for (;;) {
                    wait(deadline);
                    if (done) {
                        return resultOrThrow();
                    }
                    // The remaining wait is the original budget minus elapsed time; for example, a
                    // 500 ms budget woken after 200 ms gives a deadline of 300.
                    deadline = timeoutMillis - (System.currentTimeMillis() - now);
                    if (deadline <= 0) {
                        break;
                    }
                }
                throw new TimeoutException();
            }
        }
    }

    /**
     * cancel(boolean) never reads its flag, so this only marks the future cancelled and notifies.
     */
    @Override
    public boolean cancel() {
        return cancel(true);
    }

}
