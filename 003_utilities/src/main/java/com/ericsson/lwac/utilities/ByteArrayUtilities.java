/*
 * Turns an object into Java serialization bytes and back. Both directions turn IOException into
 * UncheckedIOException, so on reading callers only handle ClassNotFoundException, raised when a
 * class in the stream cannot be found.
 */
package com.ericsson.lwac.utilities;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;

/**
 * Java serialization of an object to and from a byte array.
 */
public final class ByteArrayUtilities {

    private ByteArrayUtilities() {
    }

    public static byte[] objectToByteArray(final Object object) {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            // The object must be serializable: otherwise writeObject throws
            // NotSerializableException, which reaches the caller as UncheckedIOException.
            out.writeObject(object);
        } catch (final IOException e) {
            throw new UncheckedIOException(e);
        }
        // The bytes are read only after try-with-resources has closed the ObjectOutputStream,
        // which flushes its buffered block data. Reading them inside the block could miss the tail
        // of the stream.
        return bytes.toByteArray();
    }

    /**
     * Classes are resolved through the context class loader first (see CustomObjectInputStream).
     */
    public static Object byteArrayToObject(final byte[] bytes) throws ClassNotFoundException {
        try (ObjectInputStream in = new CustomObjectInputStream(new ByteArrayInputStream(bytes))) {
            return in.readObject();
        } catch (final IOException e) {
            // Corrupt or truncated bytes end here as UncheckedIOException.
            throw new UncheckedIOException(e);
        }
    }
}
