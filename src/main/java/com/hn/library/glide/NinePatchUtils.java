package com.hn.library.glide;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Nine-patch chunk for a plain bitmap (a chat bubble loaded from the network): the middle row and
 * column stretch, the edges keep their size, and there is no padding.
 */
public class NinePatchUtils {

    /**
     * Colour hint of a region that is not a single colour.
     */
    private static final int NO_COLOR = 0x00000001;

    /**
     * 生成 NinePatchDrawable 所需的 chunk
     */
    public static byte[] createChunk(int width, int height) {
        int left = Math.max(0, width / 2 - 1);
        int top = Math.max(0, height / 2 - 1);
        ByteBuffer buffer = ByteBuffer.allocate(84).order(ByteOrder.nativeOrder());
        buffer.put((byte) 1); // wasDeserialized
        buffer.put((byte) 2); // number of x divs
        buffer.put((byte) 2); // number of y divs
        buffer.put((byte) 9); // number of colours
        buffer.putInt(0); // x divs offset, unused
        buffer.putInt(0); // y divs offset, unused
        buffer.putInt(0); // padding left
        buffer.putInt(0); // padding right
        buffer.putInt(0); // padding top
        buffer.putInt(0); // padding bottom
        buffer.putInt(0); // colours offset, unused
        buffer.putInt(left);
        buffer.putInt(Math.min(width, left + 2));
        buffer.putInt(top);
        buffer.putInt(Math.min(height, top + 2));
        for (int i = 0; i < 9; i++) {
            buffer.putInt(NO_COLOR);
        }
        return buffer.array();
    }

    public static byte[] buildChunk(int width, int height) {
        return createChunk(width, height);
    }

    public static byte[] createDefaultChunk(int width, int height) {
        return createChunk(width, height);
    }

    public static byte[] chunk(int width, int height) {
        return createChunk(width, height);
    }
}
