/*
 * Exposes the stream's internal byte array and write count directly; only the first count bytes
 * hold written data.
 */
package com.hn.library.ext;

import java.io.ByteArrayOutputStream;

import org.jetbrains.annotations.Nullable;

public final class ByteBuffer2 extends ByteArrayOutputStream {
    @Nullable
    public final byte[] getBuffer() {
        return this.buf;
    }

    public final int getCount() {
        return this.count;
    }
}
