/*
 * Stand-in for OkServer's DownloadTask (com.lzy.net:okserver, not served here): downloads the request's
 * url through OkHttp into folder/fileName and reports start, progress, finish or error to its listeners
 * on the main thread.
 */
package com.lzy.okserver.download;

import android.os.SystemClock;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.OkDownload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadTask implements Runnable {

    private static final long PROGRESS_INTERVAL_MS = 300;

    public final Progress progress;
    private final Request<File, ? extends Request> request;
    private final Map<Object, DownloadListener> listeners = new LinkedHashMap<>();
    private volatile Call call;
    private Future<?> future;

    public DownloadTask(String tag, Request<File, ? extends Request> request) {
        this.request = request;
        progress = new Progress();
        progress.tag = tag;
        progress.url = request.getUrl();
        progress.folder = OkDownload.getInstance().getFolder();
        progress.status = Progress.NONE;
    }

    public DownloadTask priority(int priority) {
        progress.priority = priority;
        return this;
    }

    public DownloadTask folder(String folder) {
        progress.folder = folder;
        return this;
    }

    public DownloadTask fileName(String fileName) {
        progress.fileName = fileName;
        return this;
    }

    public DownloadTask extra1(Object extra1) {
        progress.extra1 = extra1;
        return this;
    }

    /** Keeps the task (in memory: nothing is stored across runs). */
    public DownloadTask save() {
        // Stores nothing, and start() works without it; OkServer's start() throws
        // IllegalStateException unless save() has put the task in its database first.
        return this;
    }

    public DownloadTask register(DownloadListener listener) {
        if (listener != null) {
            synchronized (listeners) {
                listeners.put(listener.tag, listener);
            }
        }
        return this;
    }

    /** Starts the download, unless it is already waiting or running; a finished file is reported again. */
    public synchronized void start() {
        if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) return;
        // Here a FINISH task whose file is gone is downloaded again; OkServer's task reports an
        // error for that case instead.
        if (progress.status == Progress.FINISH && progress.filePath != null && new File(progress.filePath).exists()) {
            final File file = new File(progress.filePath);
            post(listener -> listener.onFinish(file, progress));
            return;
        }
        progress.status = Progress.WAITING;
        progress.exception = null;
        future = OkDownload.getInstance().getExecutor().submit(this);
    }

    public synchronized void pause() {
        if (progress.status != Progress.WAITING && progress.status != Progress.LOADING) return;
        progress.status = Progress.PAUSE;
        if (future != null) future.cancel(false);
        Call current = call;
        if (current != null) current.cancel();
    }

    @Override
    public void run() {
        if (progress.status != Progress.WAITING) return;
        progress.status = Progress.LOADING;
        post(listener -> listener.onStart(progress));
        Response response = null;
        try {
            call = OkGo.getInstance().getOkHttpClient().newCall(request.generateRequest());
            response = call.execute();
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " " + response.message());
            }
            ResponseBody body = response.body();
            if (body == null) throw new IOException("empty body");
            if (TextUtils.isEmpty(progress.fileName)) {
                progress.fileName = netFileName(response);
            }
            File folder = new File(progress.folder);
            if (!folder.isDirectory() && !folder.mkdirs()) {
                throw new IOException("cannot create " + folder);
            }
            File file = new File(folder, progress.fileName);
            progress.filePath = file.getAbsolutePath();
            progress.totalSize = body.contentLength();
            progress.currentSize = 0;
            long lastReport = 0;
            // The file is always written from its first byte, so a paused download starts over
            // from zero; OkServer's task resumes from the bytes already saved.
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (progress.status != Progress.LOADING) return;
                    out.write(buffer, 0, read);
                    progress.currentSize += read;
                    if (progress.totalSize > 0) progress.fraction = progress.currentSize * 1f / progress.totalSize;
                    long now = SystemClock.uptimeMillis();
                    if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                        lastReport = now;
                        post(listener -> listener.onProgress(progress));
                    }
                }
            }
            progress.fraction = 1f;
            progress.totalSize = progress.currentSize;
            progress.status = Progress.FINISH;
            post(listener -> listener.onProgress(progress));
            post(listener -> listener.onFinish(file, progress));
        } catch (Exception e) {
            if (progress.status == Progress.PAUSE) return;
            progress.status = Progress.ERROR;
            progress.exception = e;
            post(listener -> listener.onError(progress));
        } finally {
            if (response != null) response.close();
        }
    }

    private interface Event {
        void on(DownloadListener listener);
    }

    private void post(final Event event) {
        OkGo.getInstance().getDelivery().post(() -> {
            List<DownloadListener> current;
            synchronized (listeners) {
                current = new ArrayList<>(listeners.values());
            }
            for (DownloadListener listener : current) {
                event.on(listener);
            }
        });
    }

    /** The file name from Content-Disposition, else the last segment of the url, else the tag. */
    private String netFileName(Response response) {
        String disposition = response.header("Content-Disposition");
        if (disposition != null) {
            int index = disposition.indexOf("filename=");
            if (index != -1) {
                String name = disposition.substring(index + "filename=".length()).replace("\"", "").trim();
                if (!name.isEmpty()) return name;
            }
        }
        String path = response.request().url().encodedPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        try {
            name = URLDecoder.decode(name, "UTF-8");
        } catch (Exception ignored) {
        }
        return name.isEmpty() ? String.valueOf(progress.tag) : name;
    }
}
