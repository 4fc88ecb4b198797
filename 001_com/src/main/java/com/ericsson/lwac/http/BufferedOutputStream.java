package com.ericsson.lwac.http;

import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

/**
 * BufferedOutputStream support allows to get a list of buffer objects. Additional buffers
 * are added in case the optimal size of existing ones will not be enough. No need to allocate
 * big buffer at the beginning to for example handle downloads.
 */
public class BufferedOutputStream extends OutputStream {
    public static final int BUFFER_SIZE = 8192;

    private final List<ByteBuffer> buffers;

    private int lastBufferIndex = 0;

    public BufferedOutputStream() {
        this.buffers = new LinkedList<>();
        buffers.add(ByteBuffer.allocate(BUFFER_SIZE));
    }

    public List<ByteBuffer> getBufferList() {
        return buffers;
    }

    @Override
    public void write(final int b) {
        // Only the last buffer is written to; the earlier ones are always full.
        ByteBuffer buffer = buffers.get(lastBufferIndex);
        if (buffer.remaining() < 1) {
            buffer = ByteBuffer.allocate(BUFFER_SIZE);
            buffers.add(buffer);
            lastBufferIndex++;
        }
        buffer.put((byte) b);
    }

    @Override
    @SuppressWarnings("PMD.LongVariable")
    public void write(final byte[] b, final int off, final int len) {
        Objects.requireNonNull(b);
        ByteBuffer buffer = buffers.get(lastBufferIndex);
        int remaining = buffer.remaining();
        int offset = off;
        int length = len;
        // Each pass fills the current buffer and starts a fresh 8192-byte one. For example, 20000
        // bytes into an empty stream give 8192 + 8192 + 3616.
        while (length > remaining) {
            buffer.put(b, offset, remaining);
            length -= remaining;
            offset += remaining;

            buffer = ByteBuffer.allocate(BUFFER_SIZE);
            buffers.add(buffer);
            lastBufferIndex++;
            remaining = buffer.remaining();
        }
        buffer.put(b, offset, length);
    }

    public int size() {
        int size = 0;
        for (final ByteBuffer buf: buffers) {
            // limit() is the byte count only after flipBuffers(); before that it is the capacity,
            // so every buffer counts as 8192.
            size += buf.limit();
        }
        return size;
    }

    /**
     * Must be called exactly once after writing ends; a second flip would set each limit to zero.
     */
    public void flipBuffers() {
        for (final ByteBuffer buffer : buffers) {
            buffer.flip();
        }
    }
}
