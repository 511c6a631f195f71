/*
 * Stand-in for OkGo (com.lzy.net:okgo), the HTTP client of the app's REST calls, which no registry here
 * serves. Requests are sent with OkHttp (served); callbacks are delivered on the main thread.
 */
package com.lzy.okgo;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkGo {

    public static final long DEFAULT_MILLISECONDS = 60000;

    private static final OkGo INSTANCE = new OkGo();

    private Application context;
    private Handler mDelivery;
    private OkHttpClient okHttpClient;
    private int mRetryCount = 3;

    private OkGo() {
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public OkGo init(Application app) {
        context = app;
        return this;
    }

    public synchronized Handler getDelivery() {
        if (mDelivery == null) {
            mDelivery = new Handler(Looper.getMainLooper());
        }
        return mDelivery;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
                    .readTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
                    .writeTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
                    .build();
        }
        return okHttpClient;
    }

    public synchronized OkGo setOkHttpClient(OkHttpClient client) {
        okHttpClient = client;
        return this;
    }

    public OkGo setRetryCount(int retryCount) {
        // A negative count is clamped to 0 in this stub, whereas the public OkGo throws
        // IllegalArgumentException for it.
        mRetryCount = Math.max(0, retryCount);
        return this;
    }

    public int getRetryCount() {
        return mRetryCount;
    }

    /** Cancels the queued and running calls made with this tag. */
    public void cancelTag(Object tag) {
        if (tag == null) return;
        OkHttpClient client = getOkHttpClient();
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }
}
