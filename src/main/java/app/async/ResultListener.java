/*
 * Callback that TaskFuture notifies with its value, its failure exception or its cancellation.
 */
package app.async;

public interface ResultListener<T> {

    void onSuccess(T result);

    void onFailure(Exception exception);

    void cancelled();
}
