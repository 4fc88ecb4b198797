// Stand-in for the application container's crypto utilities (the container is a host program, not
// in the tree): copies of byte arrays, so entities never share their secret bytes with callers.
package com.ericsson.lwac.crypto.util;

public final class ByteArrays {

    private ByteArrays() {
    }

    /** A copy of the array, or null for null. */
    public static byte[] safeCopy(final byte[] bytes) {
        return bytes == null ? null : bytes.clone();
    }
}
