package com.ericsson.lwac.utilities;

import java.io.IOException;

/**
 * BASE64 text for binary values, on top of java.util.Base64.
 */
public final class Base64 {

    private Base64() {
    }

    /**
     * The basic encoder writes the standard alphabet with padding and no line breaks; a null array
     * throws NullPointerException.
     */
    public static String encode(final byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }

    /**
     * Text that is not BASE64 fails with an IOException.
     */
    public static byte[] decode(final String data) throws IOException {
        try {
            // The basic decoder refuses line breaks and characters outside the standard alphabet,
            // so line-wrapped MIME text fails here.
            return java.util.Base64.getDecoder().decode(data);
        } catch (final IllegalArgumentException e) {
            throw new IOException("Not BASE64: " + e.getMessage(), e);
        }
    }
}
