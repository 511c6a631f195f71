/*
 * Uploads chat files through TemUploader after mapping the chat type code to a file type. Every
 * success, error and progress report is posted to the main thread for the single static listener,
 * together with the message that started the upload, so the caller can match results. The listener
 * is read when each posted report runs, so replacing it mid-upload sends later reports to the new
 * listener, and with none set reports are dropped.
 */
package com.calnotix.chatui;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.belmelix.top.upload.TemUploader;
import com.calnotix.chatui.enity.MessageInfo;

import app.upload.FileType;
import app.upload.UploadError;
import app.upload.UploadResult;

/**
 * 聊天文件上传：1 图片（含视频封面），2 视频，3 语音。
 * 只有一个全局监听，结果在主线程回调，并带回发起上传的消息。
 */
public class ChatUploader {

    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_VOICE = 3;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * One listener for all uploads; setting it replaces the previous one.
     */
    private static UploadListener listener;

    public interface UploadListener {
        default void uploadProgress(int progress) {
        }

        void uploadError(int code, String msg, MessageInfo info);

        void uploadSuccess(String url, MessageInfo info, int type);
    }

    public static void setUploadListener(UploadListener uploadListener) {
        listener = uploadListener;
    }

    public static void uploadFile(String path, int type, MessageInfo info) {
        // Does the same as upload.
        upload(path, type, info);
    }

    public static void upload(String path, final int type, final MessageInfo info) {
        if (TextUtils.isEmpty(path)) {
            // An empty or null path fails at once with code 1, on the caller's thread rather than
            // posted to the main thread.
            if (listener != null) listener.uploadError(1, "上传失败，地址错误", info);
            return;
        }
        // 2 maps to VIDEO and 3 to VOICE; any other value, including 1, maps to IMAGE, so type 7
        // uploads as an image.
        FileType fileType = type == TYPE_VIDEO ? FileType.VIDEO : type == TYPE_VOICE ? FileType.VOICE : FileType.IMAGE;
        // No prefix is passed, so TemUploader puts the file under the file type's folder.
        TemUploader.upload(path, fileType, new com.belmelix.top.upload.UploadListener() {
            @Override
            public void onSuccess(final UploadResult result) {
                // Posting makes the listener run on the main thread whatever thread TemUploader
                // reports on.
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        // Returns the public URL together with the original type code, not the
                        // FileType.
                        if (listener != null) listener.uploadSuccess(result.getPublicUrl(), info, type);
                    }
                });
            }

            @Override
            public void onError(final UploadError error) {
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) listener.uploadError(error.getCode(), error.getMessage(), info);
                    }
                });
            }

            @Override
            public void onProgress(final int progress) {
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) listener.uploadProgress(progress);
                    }
                });
            }
        });
    }
}
