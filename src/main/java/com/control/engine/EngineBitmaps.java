/*
 * Every read goes through open, which turns a null resolver stream into an IOException. decode
 * opens the same uri up to three times (bounds, pixels, EXIF), so the source must be readable more
 * than once. The engines pair decode with save, and CropTask uses the sample size that decode
 * reports to map coordinates back to the original image.
 */
package com.control.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Bitmap reading and writing shared by the selector engines of this package.
 */
final class EngineBitmaps {

    private EngineBitmaps() {
    }

    /**
     * A selector path is either a content uri or a plain file path.
     */
    static Uri toUri(String path) {
        // Strings the selector recognises as content or http uris are parsed as they are; anything
        // else is treated as a file path and wrapped as a file uri.
        return PictureMimeType.isContent(path) || PictureMimeType.isHasHttp(path) ? Uri.parse(path) : Uri.fromFile(new File(path));
    }

    /**
     * Reads the image scaled down by powers of two until its longer side fits maxSide (0: no limit).
     * sampleOut[0] receives the sample size used, so callers can map back to the original size.
     */
    static Bitmap decode(Context context, Uri uri, int maxSide, int[] sampleOut) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open(context, uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        int sample = 1;
        if (maxSide > 0) {
            // Doubles the sample while half the current size still reaches maxSide: with 4000 and
            // 1280, 4000 / 2 = 2000 ≥ 1280 gives 2, then 4000 / 4 = 1000 stops. A larger image
            // therefore ends with a long side between maxSide and twice maxSide.
            while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= maxSide) {
                sample *= 2;
            }
        }
        // A fresh Options object, so this decode is not bounds-only.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap;
        try (InputStream in = open(context, uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        // decodeStream returns null for data it cannot parse.
        if (bitmap == null) {
            throw new IOException("cannot decode " + uri);
        }
        // sampleOut is written only after a successful decode.
        if (sampleOut != null) {
            sampleOut[0] = sample;
        }
        // Rotation comes after sampling, so the returned width and height are those of the upright
        // image.
        int degrees = degrees(context, uri);
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // createBitmap may return the same object, so the source is recycled only when a new
            // bitmap was made.
            if (rotated != bitmap) {
                bitmap.recycle();
            }
            bitmap = rotated;
        }
        return bitmap;
    }

    private static int degrees(Context context, Uri uri) {
        try (InputStream in = open(context, uri)) {
            int orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                // Flipped and transposed orientations fall here and get no rotation.
                default:
                    return 0;
            }
        } catch (IOException e) {
            // A source whose EXIF cannot be read counts as upright.
            return 0;
        }
    }

    static long length(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            // File uris are measured directly; File.length gives 0 for a missing file.
            return new File(uri.getPath()).length();
        }
        // Other uris are read to the end to count their bytes, so the time taken grows with file
        // size; a read error gives 0.
        try (InputStream in = open(context, uri)) {
            long total = 0;
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                total += read;
            }
            return total;
        } catch (IOException e) {
            return 0;
        }
    }

    static void save(Bitmap bitmap, Bitmap.CompressFormat format, int quality, File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            // The mkdirs result is not checked; if it fails, FileOutputStream throws the
            // IOException instead.
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            // compress returning false becomes an IOException, so callers never take a failed
            // write for success.
            if (!bitmap.compress(format, quality, out)) {
                throw new IOException("cannot write " + file);
            }
        }
    }

    private static InputStream open(Context context, Uri uri) throws IOException {
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot open " + uri);
        }
        return in;
    }
}
