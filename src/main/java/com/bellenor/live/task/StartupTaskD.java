/*
 * Builds one OkHttp client with equal connect, read and write timeouts and installs it in OkGo
 * with automatic retries turned off.
 */
package com.bellenor.live.task;

import android.app.Application;

import com.hn.library.launchstarter.Task;
import com.lzy.okgo.OkGo;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 启动任务：网络请求库 OkGo 的全局初始化。接口请求都经由 OkGo，所以 Application 要等它完成。
 */
public class StartupTaskD extends Task {

    /**
     * Applied to each phase separately, not to the whole call.
     */
    private static final long TIMEOUT_SECONDS = 15;

    @Override
    public void run() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
        // The cast requires the task's context to be the Application itself; any other Context
        // type fails with ClassCastException.
        OkGo.getInstance()
                .init((Application) mContext)
                .setOkHttpClient(client)
                .setRetryCount(0);
    }

    @Override
    public boolean needWait() {
        return true;
    }
}
