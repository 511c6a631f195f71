package com.hn.library.glide;

/**
 * {@link NinePatchUtils#createChunk} under the names some chat holders call.
 */
public class NinePatchChunkUtils {

    public static byte[] createNinePatchChunk(int width, int height) {
        return NinePatchUtils.createChunk(width, height);
    }

    public static byte[] buildNinePatchChunk(int width, int height) {
        return NinePatchUtils.createChunk(width, height);
    }
}
