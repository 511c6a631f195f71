/*
 * Downloads one file per instance on a fixed-size thread pool and reports progress, the saved path
 * or a failure message to an UpdateCallback. download() checks its inputs, picks a folder and
 * extension from the URL, makes sure the folder exists and hands a DownloadTask to the pool. The
 * listener passes results on to the stored callback, and release() drops that callback after
 * success or failure. The downloading flag keeps a second download from starting until the task
 * reports it has finished.
 */
package com.hn.library.control.down;

import android.annotation.TargetApi;
import android.os.Build;
import android.text.TextUtils;

import com.hn.library.R;
import com.hn.library.utils.ViewUtils;

import java.io.File;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class UpdateDownloader {

    private UpdateCallback callback;

    /**
     * Set when a download starts and cleared only by the listener's onFinished, so repeat calls
     * are ignored while a task runs.
     */
    private boolean downloading;

    private String downloadUrl;

    private String fileName;

    /**
     * Shared defaults for downloads that are not apk files: they go to the "music" folder with the
     * ".mp3" extension. These are public and static, so a change affects every instance.
     */
    public static String fileDirName;


    static {
        fileExtension = ".mp3";

        fileDirName = "music";

    }

    public static String fileExtension;
    private DownloadPool executor;
    private static final int cpuCount = Runtime.getRuntime().availableProcessors();
    /**
     * One thread more than the number of cores, e.g. 5 threads on a four-core device.
     */
    private static final int poolSize = cpuCount + 1;

    public UpdateDownloader(String name, String url) {
        this.fileName = name;
        this.downloadUrl = url;
        this.downloading = false;
    }

    /**
     * Built on first use and rebuilt if the pool has been shut down; synchronized so two callers
     * cannot create two pools.
     */
    public synchronized ThreadPoolExecutor getExecutor() {
        if (executor == null || executor.isShutdown()) {
            executor = new DownloadPool(poolSize);
        }
        return executor;
    }

    /**
     * Returns silently when there is no callback, no URL, or a download already running; none of
     * these cases calls the callback.
     */
    public void download(UpdateCallback callback) {
        if (callback == null) {
            return;
        }
        if (TextUtils.isEmpty(downloadUrl)) {
            return;
        }
        if (downloading) {
            return;
        }
        this.callback = callback;

        downloading = true;
        // Progress 0 is reported before the folder check, so a caller may see it followed by
        // onFailure.
        callback.onProgress(0);
        FileDownloadListener downloadListener = new FileDownloadListener() {
            @Override
            public void onCompleted(File file) {
                // Reads the stored field, which release() sets to null after success or failure.
                UpdateDownloader.this.callback.onSuccess(file.getPath());
                release();
            }

            @Override
            public void onFailed(File file, Exception e) {
                UpdateDownloader.this.callback.onFailure(ViewUtils.getStringById(R.string.upgrade_download_failed));
                release();
            }

            @Override
            public void onFinished() {
                downloading = false;
            }

            @Override
            public void onProgress(int progress) {
                UpdateDownloader.this.callback.onProgress(progress);
            }
        };


        // An .apk download goes to its own directory with its own extension; the static defaults
        // stay as they are for later downloads.
        String dirName = fileDirName;
        String extension = fileExtension;
        // E.g. a URL ending in "app.apk" with the name "v2" is saved as root/yuyinUpdata/v2.apk;
        // any other URL is saved as root/music/v2.mp3.
        if (downloadUrl.endsWith(".apk")) {
            dirName = "yuyinUpdata";
            extension = ".apk";
        }
        File file = StorageUtils.getDir(StoragePaths.getRoot(), dirName);
        // no usable storage location
        if (null == file || file.getName().startsWith("null")) {
            callback.onFailure(ViewUtils.getStringById(R.string.upgrade_insufficient_storage));
            release();
            return;
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        getExecutor().execute(new DownloadTask(downloadUrl, file.getPath(),
                fileName + extension, downloadListener, true));
    }

    public void release() {
        callback = null;
    }

    public interface UpdateCallback {
        void onSuccess(String fileUri);

        void onFailure(String errorMsg);

        void onProgress(int progress);
    }

    public static class DownloadPool extends ThreadPoolExecutor {
        @TargetApi(Build.VERSION_CODES.GINGERBREAD)
        public DownloadPool(int poolSize) {
            // Core and maximum sizes are equal and the queue is unbounded, so extra tasks wait in
            // the queue instead of growing the pool.
            super(poolSize, poolSize, 0, TimeUnit.MILLISECONDS,
                    new LinkedBlockingDeque<Runnable>(),
                    Executors.defaultThreadFactory(),
                    new DiscardOldestPolicy());
        }
    }


}
