package com.ericsson.lwac.net.ws.exchange;

import com.google.common.base.Preconditions;

import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * Generic message. The {@code ByteBuffer} can hold web socket binary or text.
 */
public final class WebSocketMessage {

    private final ByteBuffer byteBuffer;

    private WebSocketMessage(ByteBuffer byteBuffer) {
        this.byteBuffer = byteBuffer;
    }

    /**
     * @return the byte buffer of the message.
     */
    public ByteBuffer getByteBuffer() {
        // Returns the buffer itself without copying, so its position and limit are shared with the
        // caller.
        return byteBuffer;
    }

    /**
     * Create a new message from a byte buffer.
     * 
     * @param byteBuffer
     *            message.
     * @return new web socket message.
     */
    public static WebSocketMessage fromByteBuffer(final ByteBuffer byteBuffer) {
        Preconditions.checkNotNull(byteBuffer, "'byteBuffer', is invalid can not be null");
        return new WebSocketMessage(byteBuffer);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        WebSocketMessage that = (WebSocketMessage) o;
        // Equality follows ByteBuffer.equals, which compares only the remaining bytes, so reading
        // from the buffer changes equality and the hash code.
        return Objects.equals(byteBuffer, that.byteBuffer);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(byteBuffer);
    }
}
