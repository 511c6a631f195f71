/*
 * Renders text as a square black-on-white QR bitmap with ZXing. encode builds a BitMatrix at the
 * requested pixel size and copies it pixel by pixel into an ARGB_8888 bitmap. createQrCode uses
 * medium error correction. createQrCodeWithOverlay uses the highest level and then draws another
 * bitmap into the centre of that same result.
 */
package qrcode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * 生成二维码图片（黑码白底）；内容为空或编码失败时返回 null。
 */
public class QrCodeEncoder {

    public static Bitmap createQrCode(String content, int size) {
        return encode(content, size, ErrorCorrectionLevel.M);
    }

    /**
     * 二维码中间叠加一张图（如 logo），边长为二维码的 ratio 倍；用高纠错级别，叠加后仍可识别。
     */
    public static Bitmap createQrCodeWithOverlay(String content, int size, Bitmap overlay, float ratio) {
        Bitmap qrCode = encode(content, size, ErrorCorrectionLevel.H);
        if (qrCode == null || overlay == null) {
            return qrCode;
        }
        // Example: size 400 and ratio 0.2 give overlaySize 80 and left (400 - 80) / 2 = 160, so
        // the overlay covers pixels 160 to 240 on both axes.
        int overlaySize = (int) (size * ratio);
        int left = (size - overlaySize) / 2;
        // A null source rect scales the whole overlay into the destination rect. It draws straight
        // into the bitmap that is returned.
        new Canvas(qrCode).drawBitmap(overlay, null, new Rect(left, left, left + overlaySize, left + overlaySize), null);
        return qrCode;
    }

    private static Bitmap encode(String content, int size, ErrorCorrectionLevel level) {
        if (content == null || content.isEmpty() || size <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, level);
        // A quiet zone of one module, where ZXing's default is four.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            // Asking for size by size makes ZXing scale the modules to fill that area, so the
            // matrix indices line up with the bitmap pixels below.
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        } catch (WriterException e) {
            return null;
        }
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // BitMatrix.get takes column then row; the pixel array is row-major with a stride
                // of size.
                pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
        return bitmap;
    }
}
