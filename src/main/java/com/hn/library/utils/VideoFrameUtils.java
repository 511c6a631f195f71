/*
 * Reads the frame that getFrameAtTime() returns for a local or remote video, can scale it, and can
 * pass the bitmap to FileUtils to save. Every failure along the way comes back as null instead of
 * an exception.
 */
package com.hn.library.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.File;
import java.util.HashMap;

/**
 * First frame of a video as a thumbnail.
 */
public class VideoFrameUtils {

    /**
     * 取视频首帧并缩放到 width x height，失败时为 null
     *
     * @param url 本地路径或网络地址
     */
    public static Bitmap extractFrame(String url, int width, int height) {
        Bitmap frame = getVideoFrame(url);
        // Both sides are forced to width and height without keeping the aspect ratio, so a
        // 1920x1080 frame asked for at 200x200 comes out square.
        return frame == null ? null : Bitmap.createScaledBitmap(frame, width, height, true);
    }

    /**
     * 视频首帧（原尺寸），失败时为 null
     */
    public static Bitmap getVideoFrame(String url) {
        if (url == null) {
            return null;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // Network URLs use the overload that takes headers, here an empty map. Anything else
            // is treated as a local path.
            if (url.startsWith("http://") || url.startsWith("https://")) {
                retriever.setDataSource(url, new HashMap<String, String>());
            } else {
                retriever.setDataSource(url);
            }
            return retriever.getFrameAtTime();
        } catch (Exception e) {
            // Bad paths, unreachable URLs and unreadable formats all end here as null.
            return null;
        } finally {
            try {
                // Runs on both success and failure. Its own exception is swallowed, so it cannot
                // replace the frame already being returned.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * 保存为应用图片目录下的 PNG 文件，图片为空时返回 null
     */
    public static File saveToFile(Bitmap bitmap, String fileName) {
        return bitmap == null ? null : FileUtils.saveBitmap(bitmap, fileName);
    }
}
