/*
 * Async result: data on success, or an int code and message on failure.
 */
package com.belmelix.im.core;

import org.jetbrains.annotations.NotNull;

public interface ImCallback<T> {
    void onSuccess(T data);
    void onError(int code, @NotNull String msg);
}
