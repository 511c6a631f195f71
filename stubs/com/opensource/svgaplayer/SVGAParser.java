/*
 * Stand-in for SVGAPlayer's SVGAParser (com.github.yyued:SVGAPlayer-Android, not served here). It reads an
 * SVGA 2 file (a zlib-deflated protobuf MovieEntity) only as far as its params (fps, frames) and
 * answers on the main thread; a missing or unreadable file (or one from a URL) reports onError.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.InflaterInputStream;

public class SVGAParser {

    private static final SVGAParser SHARE_PARSER = new SVGAParser(null);

    private Context context;

    public SVGAParser(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public static SVGAParser shareParser() {
        return SHARE_PARSER;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        try {
            decodeFromInputStream(context.getAssets().open(name), name, callback);
        } catch (Exception e) {
            fail(callback);
        }
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        fail(callback);
    }

    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback) {
        SVGAVideoEntity videoItem;
        try (InputStream in = new InflaterInputStream(inputStream)) {
            Map<Integer, Object> params = fields((ByteBuffer) fields(ByteBuffer.wrap(in.readAllBytes())).get(2));
            videoItem = new SVGAVideoEntity(number(params.get(3)).intValue(), number(params.get(4)).intValue());
        } catch (Exception e) {
            fail(callback);
            return;
        }
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.onComplete(videoItem));
    }

    private void fail(final ParseCompletion callback) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(callback::onError);
    }

    /** The fields of one protobuf message by number (the last of each): varint as Long, fixed32 as Float, bytes as a buffer. */
    private static Map<Integer, Object> fields(ByteBuffer in) {
        in.order(ByteOrder.LITTLE_ENDIAN);
        Map<Integer, Object> fields = new HashMap<>();
        while (in.hasRemaining()) {
            long key = varint(in);
            Object value;
            switch ((int) key & 7) {
                case 0: value = varint(in); break;
                case 1: value = in.getDouble(); break;
                case 2:
                    int length = (int) varint(in);
                    value = in.slice().limit(length);
                    in.position(in.position() + length);
                    break;
                case 5: value = in.getFloat(); break;
                default: throw new IllegalArgumentException("wire type " + (key & 7));
            }
            fields.put((int) (key >>> 3), value);
        }
        return fields;
    }

    private static long varint(ByteBuffer in) {
        long value = 0;
        for (int shift = 0; ; shift += 7) {
            byte b = in.get();
            value |= (long) (b & 0x7f) << shift;
            if (b >= 0) return value;
        }
    }

    /** An absent proto3 number is 0. */
    private static Number number(Object value) {
        return value == null ? 0 : (Number) value;
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    /** The companion object, as Java callers reach shareParser(). */
    public static final class Companion {
        private Companion() {
        }

        public static SVGAParser shareParser() {
            return SHARE_PARSER;
        }
    }
}
