/*
 * Stand-in for OkGo's Request (com.lzy.net:okgo, not served here): url, tag, headers and params of one
 * call; execute() runs the callback's onStart, sends the call through OkHttp, converts the response with
 * the callback and reports the result on the main thread.
 */
package com.lzy.okgo.request.base;

import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

public abstract class Request<T, R extends Request> {

    protected String url;
    protected Object tag;
    protected int retryCount;
    protected final LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();
    protected final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    /**
     * Only the global retry count is copied here; OkGo's constructor also applies the common
     * headers and params set on OkGo.
     */
    public Request(String url) {
        this.url = url;
        this.retryCount = OkGo.getInstance().getRetryCount();
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R retryCount(int retryCount) {
        // Here a negative count becomes 0, which means no retry; OkGo's retryCount throws
        // IllegalArgumentException for it instead.
        this.retryCount = Math.max(0, retryCount);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        if (key != null && value != null) headersMap.put(key, value);
        return (R) this;
    }

    /** isReplace (default true) replaces the values already set under the key; false adds one more. */
    @SuppressWarnings("unchecked")
    public R params(String key, String value, boolean... isReplace) {
        if (key == null || value == null) return (R) this;
        boolean replace = isReplace == null || isReplace.length == 0 || isReplace[0];
        List<String> values = urlParamsMap.get(key);
        if (values == null || replace) {
            values = new ArrayList<>();
            urlParamsMap.put(key, values);
        }
        values.add(value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(Map<String, String> params, boolean... isReplace) {
        if (params == null) return (R) this;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            params(entry.getKey(), entry.getValue(), isReplace);
        }
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, long value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, float value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, double value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, char value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, boolean value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public String getUrl() {
        return url;
    }

    /** The url with the params as its query. */
    protected HttpUrl urlWithParams() {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, List<String>> entry : urlParamsMap.entrySet()) {
            for (String value : entry.getValue()) {
                builder.addQueryParameter(entry.getKey(), value);
            }
        }
        return builder.build();
    }

    /** The body this request sends, or null for a request without one. */
    protected abstract RequestBody generateRequestBody();

    /** The OkHttp request: headers, tag and the method's url/body. */
    public abstract okhttp3.Request generateRequest();

    protected okhttp3.Request.Builder requestBuilder() {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        for (Map.Entry<String, String> header : headersMap.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        if (tag != null) builder.tag(Object.class, tag);
        return builder;
    }

    public Call getRawCall() {
        OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        return client.newCall(generateRequest());
    }

    /** Takes the callback of any model type: callers that start from OkGo.post(url) without a type get Request<Object, ?>. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void execute(Callback anyCallback) {
        final Callback<T> callback = (Callback<T>) anyCallback;
        final Handler delivery = OkGo.getInstance().getDelivery();
        callback.onStart(this);
        final Call call;
        try {
            call = getRawCall();
        } catch (final Throwable e) {
            delivery.post(() -> {
                callback.onError(Response.<T>error(null, null, e));
                callback.onFinish();
            });
            return;
        }
        call.enqueue(new CallbackAdapter(callback, delivery, 0));
    }

    private final class CallbackAdapter implements okhttp3.Callback {
        private final Callback<T> callback;
        private final Handler delivery;
        private final int attempt;

        CallbackAdapter(Callback<T> callback, Handler delivery, int attempt) {
            this.callback = callback;
            this.delivery = delivery;
            this.attempt = attempt;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            if (call.isCanceled()) return;
            // Here any IOException is retried on a clone of the call, up to retryCount times: a
            // retryCount of 2 gives three tries in all. OkGo retries only after a
            // SocketTimeoutException.
            if (attempt < retryCount) {
                call.clone().enqueue(new CallbackAdapter(callback, delivery, attempt + 1));
                return;
            }
            postError(call, null, e);
        }

        @Override
        public void onResponse(Call call, okhttp3.Response response) {
            int code = response.code();
            if (code == 404 || code >= 500) {
                response.close();
                // OkGo reports a 404 or 5xx with its own HttpException; here it is a plain
                // IOException that carries the code and the message.
                postError(call, response, new IOException("HTTP " + code + " " + response.message()));
                return;
            }
            final T body;
            try {
                body = callback.convertResponse(response);
            } catch (Throwable e) {
                response.close();
                postError(call, response, e);
                return;
            }
            if (call.isCanceled()) return;
            final Response<T> success = Response.success(body, call, response);
            delivery.post(() -> {
                callback.onSuccess(success);
                callback.onFinish();
            });
        }

        private void postError(Call call, okhttp3.Response rawResponse, Throwable e) {
            if (call.isCanceled()) return;
            final Response<T> error = Response.error(call, rawResponse, e);
            delivery.post(() -> {
                callback.onError(error);
                callback.onFinish();
            });
        }
    }
}
