/*
 * Stand-in for OkGo's Converter (com.lzy.net:okgo, not served here): turns an OkHttp response into the
 * caller's model; called on the worker thread.
 */
package com.lzy.okgo.convert;

public interface Converter<T> {

    T convertResponse(okhttp3.Response response) throws Throwable;
}
