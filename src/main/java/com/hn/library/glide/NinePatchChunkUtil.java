package com.hn.library.glide;

/**
 * {@link NinePatchUtils#createChunk} under the names some chat holders call.
 */
public class NinePatchChunkUtil {

    public static byte[] buildChunk(int width, int height) {
        return NinePatchUtils.createChunk(width, height);
    }

    public static byte[] createChunk(int width, int height) {
        return NinePatchUtils.createChunk(width, height);
    }
}
