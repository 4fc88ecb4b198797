package com.ericsson.em.emc.totp.totpcore.authenticationcode;

/**
 * All available hashing algorithms that can be used for the HMAC operation in {@link AuthCodeGenerator}
 * implementations.
 */
public enum HashingAlgorithm {
    /**
     *
     * HmacSHA1 algorithm
     */
    SHA1("HmacSHA1"),

    /**
     * HmacSHA256 algorithm
     */
    SHA256("HmacSHA256"),

    /**
     * HmacSHA512 algorithm
     */
    SHA512("HmacSHA512");

    /**
     * The algorithm name is passed to the HMAC operation exactly as written, for example
     * "HmacSHA256".
     */
    @SuppressWarnings("squid:S1845")
    private final String hmacAlgorithm;

    /**
     * Constructs a {@link HashingAlgorithm}.
     *
     * @param hmacAlgorithm
     *            the actual value of the algorithm to be used in the HMAC operation
     */
    HashingAlgorithm(String hmacAlgorithm) {
        // Each constant keeps a fixed name string that cannot change after the enum is built.
        this.hmacAlgorithm = hmacAlgorithm;
    }

    /**
     * Gets the hmac algorithm name.
     *
     * @return the hmac algorithm name
     */
    public String getHmacAlgorithm() {
        return hmacAlgorithm;
    }
}
