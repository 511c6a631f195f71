package com.hn.library.glide;

/**
 * {@link NinePatchUtils#createChunk} under the name some bubble screens call.
 */
public class NinePatchHelper {

    public static byte[] createChunk(int width, int height) {
        return NinePatchUtils.createChunk(width, height);
    }
}
