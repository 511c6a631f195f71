/*
 * Runs synchronously inside run(): it can first remove an old file, then streams the HTTP body
 * into dir/fileName in 8 KB chunks and reports through the listener. Progress goes out only when
 * the whole percent changes. Any exception, including a non-success status, deletes the file and
 * reports onFailed, and onFinished follows in every case.
 */
package com.hn.library.control.down;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one URL into a folder on the thread that runs it, telling the listener the progress
 * in percent and the result.
 */
public class DownloadTask implements Runnable {

    /**
     * One client shared by all tasks, so they share its connection pool and threads.
     */
    private static final OkHttpClient sClient = new OkHttpClient();

    private final String mUrl;
    private final String mDir;
    private final String mFileName;
    private final FileDownloadListener mListener;
    private final boolean mOverwrite;

    /**
     * @param overwrite 已有同名文件时先删除
     */
    public DownloadTask(String url, String dir, String fileName, FileDownloadListener listener, boolean overwrite) {
        mUrl = url;
        mDir = dir;
        mFileName = fileName;
        mListener = listener;
        mOverwrite = overwrite;
    }

    @Override
    public void run() {
        File file = new File(mDir, mFileName);
        try {
            if (mOverwrite && file.exists()) {
                file.delete();
            }
            try (Response response = sClient.newCall(new Request.Builder().url(mUrl).build()).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    // Turns an error status or missing body into an exception so it takes the same
                    // failure path.
                    throw new IllegalStateException("HTTP " + response.code());
                }
                long total = body.contentLength();
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int last = -1;
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                        done += len;
                        // contentLength is -1 when unknown, so progress stays 0. With a total of
                        // 20000, after 8192 bytes done*100/total gives 40, computed in long so
                        // large files do not overflow.
                        int progress = total > 0 ? (int) (done * 100 / total) : 0;
                        if (progress != last) {
                            last = progress;
                            mListener.onProgress(progress);
                        }
                    }
                }
            }
            mListener.onCompleted(file);
        } catch (Exception e) {
            // Removes the partial file.
            file.delete();
            mListener.onFailed(file, e);
        } finally {
            mListener.onFinished();
        }
    }
}
