/*
 * Stand-in for Agora Chat's ValueCallBack (not served here).
 */
package io.agora;

public interface ValueCallBack<T> {

    void onSuccess(T value);

    void onError(int code, String error);
}
