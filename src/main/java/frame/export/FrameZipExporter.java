/*
 * Converts captured YUV frames into rotated bitmaps and packs each one as a JPEG entry in a ZIP
 * file. writeFramesZip walks the frame list and decodes every frame through yuvToBitmap. Each
 * decoded frame goes to writeBitmapEntry, which encodes it and writes one ZIP entry. A frame that
 * is null or fails to decode is skipped, and the remaining frames still go into the archive.
 */
package frame.export;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * 识别帧 YUV 数据转 JPEG 并打包为 ZIP。
 */
public class FrameZipExporter {

    /**
     * Returns null for a null buffer, a failed decode or any exception, and the caller treats all
     * three as "skip this frame".
     */
    public static Bitmap yuvToBitmap(ByteBuffer byteBuffer, int width, int height, int rotation) {
        if (byteBuffer == null) {
            return null;
        }
        YuvImage yuvImage;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        Bitmap bitmap = null;
        Bitmap decodedBitmap;
        try {
            // array() needs an array-backed buffer. A buffer without an accessible array throws,
            // and the catch turns that into null.
            byte[] array = byteBuffer.array();
            yuvImage = new YuvImage(array, 17, width, height, null);
            // The whole frame is compressed at quality 60 as an intermediate JPEG that
            // BitmapFactory can decode.
            yuvImage.compressToJpeg(new Rect(0, 0, width, height), 60, byteArrayOutputStream);
            byte[] jpegBytes = byteArrayOutputStream.toByteArray();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the dimensions. The sample size is then chosen against
            // half of those dimensions before the real decode.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.length, options);
            options.inSampleSize = com.aliyun.aliyunface.camera.a_2.calculateInSampleSize(options, options.outWidth / 2, options.outHeight / 2);
            options.inJustDecodeBounds = false;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            options.inPurgeable = true;
            options.inInputShareable = true;
            decodedBitmap = BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.length, options);
            if (decodedBitmap == null) {
                return null;
            }
            Matrix matrix = new Matrix();
            matrix.setRotate(rotation);
            // The rotation is applied to a new bitmap, and the unrotated decode is recycled
            // afterwards to free its pixels.
            Bitmap rotatedBitmap = Bitmap.createBitmap(decodedBitmap, 0, 0, decodedBitmap.getWidth(), decodedBitmap.getHeight(), matrix, false);
            if (!decodedBitmap.isRecycled()) {
                decodedBitmap.recycle();
            }
            bitmap = rotatedBitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // The byte stream is closed on every path, including the early returns.
            IoUtils.closeStream(byteArrayOutputStream);
        }
        return bitmap;
    }

    /**
     * A bitmap that encodes to null or zero bytes produces no entry at all.
     */
    private static void writeBitmapEntry(String entryName, Bitmap bitmap, ZipOutputStream zipOut) throws Exception {
        // 该方法有且仅有唯一调用方，该方法传参bitmap非空
        byte[] bitmapBytes = IoUtils.bitmapToBytes(bitmap);
        if ((bitmapBytes == null || bitmapBytes.length <= 0)) {
            return;
        }
        // The entry is opened, written and closed in that order, so each call leaves the stream
        // ready for the next entry.
        zipOut.putNextEntry(new ZipEntry(entryName));
        zipOut.write(bitmapBytes, 0, bitmapBytes.length);
        zipOut.flush();
        zipOut.closeEntry();
    }

    /**
     * Exceptions from opening the file or writing an entry propagate to the caller.
     */
    public static void writeFramesZip(ArrayList<ByteBuffer> frames, File file, int width, int height, int rotation) throws Exception {
        ZipOutputStream zipOutputStream = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(file)));
        for (int index = 0; index < frames.size(); index++) {
            // Names keep the original list index, so skipped frames leave gaps. If frame 1 fails,
            // the archive holds face_frame_0.jpeg and face_frame_2.jpeg.
            String entryName = "face_frame_" + index + ".jpeg";
            ByteBuffer byteBuffer = frames.get(index);
            Bitmap frameBitmap = byteBuffer == null ? null : yuvToBitmap(byteBuffer, width, height, rotation);
            if (frameBitmap != null && !frameBitmap.isRecycled()) {
                writeBitmapEntry(entryName, frameBitmap, zipOutputStream);
            }
        }
        zipOutputStream.close();
    }
}
