/*
 * Stand-in for OkGo's Callback (com.lzy.net:okgo, not served here). onStart runs on the calling thread
 * before the request is built; convertResponse on the worker thread; the rest on the main thread.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> extends Converter<T> {

    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();
}
