/*
 * Two bitmap helpers. toCircleBitmap paints the centered square of a bitmap into a new circular
 * bitmap through a shader. saveJpegToDcim writes a bitmap as JPEG under the public DCIM folder and
 * then asks the media scanner to index the file.
 */
package com.bellenor.live.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 图片工具：圆形头像、保存到相册目录
 */
public class ImageUtils {

    private ImageUtils() {
    }

    /**
     * 取中间的正方形裁成圆形；传入 null 返回 null
     */
    public static Bitmap toCircleBitmap(Bitmap source) {
        if (source == null) {
            return null;
        }
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader maps source pixels onto the circle, and the translation below shifts it so
        // the centered square lines up with the output. For a 200×100 source, size is 100, dx is
        // 50 and dy is 0, so source column 50 lands at output x 0.
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        float dx = (source.getWidth() - size) / 2f;
        float dy = (source.getHeight() - size) / 2f;
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.setTranslate(-dx, -dy);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        float radius = size / 2f;
        // Only the circle is drawn, so the corners of the ARGB_8888 output stay transparent.
        canvas.drawCircle(radius, radius, radius, paint);
        return output;
    }

    /**
     * 以 JPEG 保存到 DCIM/dirName/fileName（Android 10 以下），并通知媒体库；失败返回 null
     */
    public static File saveJpegToDcim(Context context, Bitmap bitmap, String dirName, String fileName) {
        if (bitmap == null) {
            return null;
        }
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), dirName);
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // The suffix check is case-sensitive, so "photo.JPG" becomes "photo.JPG.jpg".
        File file = new File(dir, fileName.endsWith(".jpg") ? fileName : fileName + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                // Removes the partly written file when compress reports failure.
                file.delete();
                return null;
            }
        } catch (Exception e) {
            return null;
        }
        // Runs after try-with-resources has closed the stream, so the scanner sees the complete
        // file.
        android.media.MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
        return file;
    }
}
