/*
 * Downloads one file on the IntentService worker thread from the "url" extra and records where it
 * landed. The "id" extra tags the OkDownload task. On success the absolute path is stored in
 * SharedPrefs under "advertisingPath". On failure the advertising config is cleared through
 * AppConstants.
 */
package com.bellenor.live.downservice;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import com.hn.library.config.AppConstants;
import com.hn.library.utils.LogUtil;
import com.hn.library.utils.SharedPrefs;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;

import java.io.File;

public class HnAdverIntentService extends IntentService {
    public HnAdverIntentService() {
        super("HnAdverIntentService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.info("广告结束运行...");
    }

    @Override
    public void onHandleIntent(Intent intent) {
        LogUtil.info("广告运行中...");
        // Any exception from reading the extras or building the request is caught and printed, so
        // a bad intent does not crash the service.
        try {
            String downloadUrl = intent.getStringExtra("url");
            if (TextUtils.isEmpty(downloadUrl))
                return;
            if (!downloadUrl.toLowerCase().startsWith("http"))
                return;
            String url = downloadUrl;
            GetRequest<File> request = OkGo.<File>get(url);
            // start() queues the task with OkDownload and returns. onHandleIntent can therefore
            // finish, and the service can be destroyed, before onFinish or onError runs.
            OkDownload.request(intent.getStringExtra("id"), request).priority(1).save().register(new DownloadListener(intent.getStringExtra("id")) {
                @Override
                public void onStart(Progress progress) {

                }

                @Override
                public void onFinish(File file, Progress progress) {
                    LogUtil.info("广告下载完成--" + file.getAbsolutePath());
                    SharedPrefs.putString2("advertisingPath", file.getAbsolutePath());
                }

                @Override
                public void onRemove(Progress progress) {
                }

                @Override
                public void onError(Progress progress) {
                    AppConstants.clearAdvertisingConfig();
                }

                @Override
                public void onProgress(Progress progress) {
                }
            }).start();

        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
