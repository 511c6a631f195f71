package frame.export;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;

/**
 * Stream and bitmap helpers for the frame exporter.
 */
final class IoUtils {

    private IoUtils() {
    }

    /**
     * Closes the stream, ignoring null and close errors.
     */
    static void closeStream(Closeable stream) {
        if (stream == null) {
            return;
        }
        try {
            stream.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * JPEG bytes of the bitmap at quality 100; null if encoding fails.
     */
    static byte[] bitmapToBytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return null;
            }
            return out.toByteArray();
        } finally {
            closeStream(out);
        }
    }
}
