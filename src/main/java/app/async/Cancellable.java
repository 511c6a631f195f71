/*
 * Single-method cancellation contract returning a boolean; TaskFuture implements it.
 */
package app.async;

public interface Cancellable {

    boolean cancel();
}
