/*
 * Deletes file trees, writes Bitmaps as PNG files, and renames files. saveBitmap and
 * transformToFile both write through writePng and return the target File even when writing failed,
 * so callers must check exists().
 */
package com.hn.library.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

/**
 * File helpers, and the video covers that chat and room messages upload.
 */
public class FileUtils {

    /**
     * 删除文件或目录（含其内容）
     */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    // Children are deleted first because File.delete fails on a non-empty
                    // directory. Their results are ignored, so a failure there shows only as false
                    // from the outer delete.
                    deleteFile(child);
                }
            }
        }
        return file.delete();
    }

    /**
     * 视频首帧，失败时为 null
     */
    public static Bitmap getVideoThumbnail(String videoPath) {
        return VideoFrameUtils.getVideoFrame(videoPath);
    }

    /**
     * 保存为应用图片目录下的 PNG 文件；图片为空或保存失败时文件不存在
     */
    public static File saveBitmap(Bitmap bitmap, String fileName) {
        Context context = ViewUtils.getAppContext();
        File dir = context.getExternalFilesDir("images");
        // getExternalFilesDir returns null when shared storage isn't available, so the images
        // folder falls back to internal app storage.
        if (dir == null) {
            dir = new File(context.getFilesDir(), "images");
        }
        // The result of mkdirs is ignored; if it fails, the write below fails and the file is left
        // missing.
        dir.mkdirs();
        File file = new File(dir, fileName);
        writePng(bitmap, file);
        return file;
    }

    private static boolean writePng(Bitmap bitmap, File file) {
        if (bitmap == null) {
            // A null bitmap, a false compress, or an exception each delete the target, so no empty
            // or partial file stays behind.
            file.delete();
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                return true;
            }
        } catch (Exception e) {
            file.delete();
            return false;
        }
        file.delete();
        return false;
    }

    /**
     * 取视频首帧，存为视频旁的同名 PNG 文件
     */
    public static File transformToFile(String videoPath) {
        // The frame sits beside the video with ".png" added to the full name: "a.mp4" gives
        // "a.mp4.png".
        File frame = new File(videoPath + ".png");
        writePng(VideoFrameUtils.getVideoFrame(videoPath), frame);
        return frame;
    }

    /**
     * 把文件改名为同目录下的 fileName
     */
    public static File resolveFile(File file, String fileName) {
        File target = new File(file.getParentFile(), fileName);
        // If the source is missing, the target is returned without a rename; if the rename fails,
        // the original file is returned.
        if (file.exists() && !file.renameTo(target)) {
            return file;
        }
        return target;
    }
}
