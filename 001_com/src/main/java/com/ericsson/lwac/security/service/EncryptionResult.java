/*
 * Holds the IV and ciphertext of one symmetric encryption, comparing and hashing both arrays by
 * content rather than by reference, and printing only their lengths.
 */
package com.ericsson.lwac.security.service;

import java.util.Arrays;

/** This class stores the result of a symmetric encryption: the IV and the ciphertext. */
public record EncryptionResult(byte[] iv, byte[] ciphertext) {

    /**
     * A record's generated equals would compare the array references, so two results holding
     * identical bytes would count as unequal.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof EncryptionResult(byte[] otherIv, byte[] otherCiphertext)) {
            return Arrays.equals(iv, otherIv) && Arrays.equals(ciphertext, otherCiphertext);
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Both array hashes are combined so that results equal under equals hash alike, and a null
        // array hashes as 0.
        return Arrays.hashCode(iv) * 31 + Arrays.hashCode(ciphertext);
    }

    @Override
    public String toString() {
        // Only the lengths are printed, keeping the bytes out of log output, and a null array
        // shows as length 0.
        return "EncryptionResult[iv.length="
                + (iv != null ? iv.length : 0)
                + ", ciphertext.length="
                + (ciphertext != null ? ciphertext.length : 0)
                + "]";
    }
}
