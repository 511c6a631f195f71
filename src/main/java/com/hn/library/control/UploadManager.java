/*
 * Checks connectivity and the path, maps the app's upload type codes onto Uploader's file types,
 * starts the upload and posts each success, error and progress event to the main looper. The
 * single static listener acts as a gate: events are delivered only while it is non-null. They go
 * to the upload's own listener when one was given and to the static one otherwise, so
 * clearListener and release silence every upload in progress.
 */
package com.hn.library.control;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hn.library.utils.NetworkUtils;
import com.belmelix.top.upload.Uploader;

import java.util.Collections;

import appcontext.AppContextHolder;
import app.upload.UploadError;
import app.upload.UploadResult;
import app.upload.FileType;

/**
 * Wraps Uploader behind one static listener. Each upload call with a listener replaces that
 * listener; an upload already running keeps reporting to the listener it was started with. upload()
 * without one reports to the listener set when its result comes.
 */
public class UploadManager {

    /**
     * Codes accepted by the upload methods; any other value is turned away by toUploadType with an
     * unsupported-type error.
     */
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_FILE = 3;
    public static final int TYPE_VOICE = 4;
    public static final int TYPE_MUSIC = 5;
    public static final String FEEDBACK_FOLDER = "feedback";
    public static final String ROOM_FOLDER = "room";

    private static UploadListener listener;


    public interface UploadListener {
        void uploadSuccess(String fileId, Object extraObject, int uploadType);

        void uploadError(int statusCode, String errorMsg);

        void uploadProgress(int progress);
    }

    public static UploadListener getListener() {
        return listener;
    }

    private static FileType toUploadType(int uploadType) {
        if (uploadType == TYPE_IMAGE) {
            return FileType.IMAGE;
        } else if (uploadType == TYPE_VIDEO) {
            return FileType.VIDEO;
        } else if (uploadType == TYPE_FILE) {
            return FileType.FILE;
        } else if (uploadType == TYPE_VOICE) {
            return FileType.VOICE;
        } else if (uploadType == TYPE_MUSIC) {
            return FileType.MUSIC;
        }
        // null marks an unsupported code, for example 0 or 6.
        return null;
    }

    private static void doUpload(String filePath, int uploadType, String folder, UploadListener owner) {

        FileType uploadType2 = toUploadType(uploadType);
        if (uploadType2 == null) {
            // This error goes to the static listener, not to owner, and runs on the calling thread
            // rather than the main looper.
            if (listener != null) listener.uploadError(1, "上传类型不支持");
            return;
        }
        Uploader.INSTANCE.upload(filePath, uploadType2, new com.belmelix.top.upload.UploadListener() {
            @Override
            public void onSuccess(UploadResult uploadResult) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Results go to the listener this upload was started with (else to the one
                        // set now), as long as the listener has not been cleared or released since.
                        if (listener != null)
                            (owner != null ? owner : listener).uploadSuccess(uploadResult.getPublicUrl(), null, uploadType);
                    }
                });
            }

            @Override
            public void onError(UploadError uploadError) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Errors reach listeners with status 1, whatever the uploader reported.
                        if (listener != null) (owner != null ? owner : listener).uploadError(1, uploadError.getMessage());
                    }
                });
            }

            @Override
            public void onProgress(int i) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) (owner != null ? owner : listener).uploadProgress(i);
                    }
                });
            }
        }, folder, null, Collections.emptyMap());
    }

    private static void uploadDefault(String filePath, int uploadType, UploadListener owner) {
        doUpload(filePath, uploadType, null, owner);
    }

    private static void uploadInFolder(String filePath, int uploadType, String folder, UploadListener owner) {
        doUpload(filePath, uploadType, folder, owner);
    }

    public static void upload(String filePath, int uploadType) {
        // The network and path checks report synchronously to whatever static listener is current,
        // since this variant sets none.
        if (!NetworkUtils.isNetworkConnected(AppContextHolder.getContext())) {
            if (listener != null) listener.uploadError(1, "连接失败，请检查网络是否正常");
            return;
        }
        if (TextUtils.isEmpty(filePath)) {
            if (listener != null) listener.uploadError(1, "上传失败，地址错误");
            return;
        }
        // owner is null, so results go to whatever listener is set when each event is delivered.
        uploadDefault(filePath, uploadType, null);
    }

    public static void uploadWithListener(String filePath, int uploadType, UploadListener uploadListener) {
        // The new listener replaces the static one before the checks, so even the early errors
        // reach it; an earlier upload's events still go to that upload's own owner, but only while
        // a listener stays set.
        listener = null;
        listener = uploadListener;
        if (!NetworkUtils.isNetworkConnected(AppContextHolder.getContext())) {
            if (listener != null) listener.uploadError(1, "连接失败，请检查网络是否正常");
            return;
        }
        if (TextUtils.isEmpty(filePath)) {
            if (listener != null) listener.uploadError(1, "上传失败，地址错误");
            return;
        }
        uploadDefault(filePath, uploadType, uploadListener);
    }

    public static void uploadToFolder(String filePath, int uploadType, String folder,
                                      UploadListener uploadListener) {
        // Same flow as uploadWithListener, except that folder is passed through to Uploader.
        listener = null;
        listener = uploadListener;
        if (!NetworkUtils.isNetworkConnected(AppContextHolder.getContext())) {
            if (listener != null) listener.uploadError(1, "连接失败，请检查网络是否正常");
            return;
        }
        if (TextUtils.isEmpty(filePath)) {
            if (listener != null) listener.uploadError(1, "上传失败，地址错误");
            return;
        }
        uploadInFolder(filePath, uploadType, folder, uploadListener);
    }

    public static void clearListener() {
        listener = null;
    }

    public static void setListener(UploadListener uploadListener) {
        listener = uploadListener;
    }

    /**
     * 不再接收上传回调
     */
    public static void release() {
        // Same effect as clearListener.
        listener = null;
    }

    public static void init() {}
}
