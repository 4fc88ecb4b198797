/*
 * Reads the bytes of a list of buffers in sequence as one stream, one byte per call, moving on to
 * the next buffer once the current one has none left.
 */
package com.ericsson.lwac.http;

import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * InputStream implementation with list of byte buffers as source.
 */
public class ByteBuffersInputStream extends InputStream {

    private final List<ByteBuffer> byteBuffers;

    private int currentBuffer = 0;

    private final int buffers;

    public ByteBuffersInputStream(final List<ByteBuffer> byteBuffers) {
        this.byteBuffers = byteBuffers;
        // The count is fixed here, so buffers added to the list later are never read.
        this.buffers = byteBuffers.size();
    }

    @Override
    public int read() {
        if (currentBuffer < buffers) {
            if (byteBuffers.get(currentBuffer).hasRemaining()) {
                // Masking with 0xFF gives 0 to 255, which keeps -1 free to mean end of stream.
                return byteBuffers.get(currentBuffer).get() & 0xFF;
            } else {
                ((Buffer) byteBuffers.get(currentBuffer)).rewind();
                currentBuffer++;
                return read();
            }
        }

        return -1;
    }

}
