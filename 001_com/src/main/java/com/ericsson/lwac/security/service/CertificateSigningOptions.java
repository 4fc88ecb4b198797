package com.ericsson.lwac.security.service;

/**
 * The CertificateSigningOptions is used to configure the certificate signing lifecycle of a secret.
 * The Builder must be used to create a CertificateSigningOptions instance.
 */
public class CertificateSigningOptions {
    /**
     * All fields are final and copied once from the builder, so an instance never changes after
     * build().
     */
    private final int validityDays;
    private final boolean tlsClientAuth;
    private final boolean tlsServerAuth;

    /**
     * Private constructor, use Builder
     */
    private CertificateSigningOptions(Builder builder) {
        // Values are copied at construction, so later builder calls do not affect an already built
        // instance.
        validityDays = builder.validityDays;
        tlsClientAuth = builder.tlsClientAuth;
        tlsServerAuth = builder.tlsServerAuth;
    }

    /**
     * Creates builder to build {@link CertificateSigningOptions}.
     *
     * @return created builder
     */
    public static Builder newBuilder() {
        // Builder starts with validityDays 0 and both TLS flags false unless set.
        return new Builder();
    }

    /**
     * @return number of days the certificate should be valid for
     */
    public int getValidityDays() {
        // Returns 0 when the builder never set a value; callers must decide what zero days means.
        return validityDays;
    }

    /**
     * @return if the certificate's ext key usage should be set for TLS client auth
     */
    public boolean isTlsClientAuth() {
        // False by default, leaving the client auth extended key usage unset.
        return tlsClientAuth;
    }

    /**
     * @return if the certificate's ext key usage should be set for TLS server auth
     */
    public boolean isTlsServerAuth() {
        // False by default; client and server flags are independent and can both be true.
        return tlsServerAuth;
    }


    /**
     * {@code CertificateSigningOptions} builder static inner class.
     */
    public static final class Builder {
        /**
         * Java defaults apply: 0 for validityDays and false for both flags.
         */
        private int validityDays;
        private boolean tlsClientAuth;
        private boolean tlsServerAuth;

        /**
         * Private so instances come only from newBuilder().
         */
        private Builder() {
        }

        /**
         * Sets the {@code validityDays} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param validityDays the {@code validityDays} to set
         * @return a reference to this Builder
         */
        public Builder validityDays(int validityDays) {
            // Not range checked here; zero or negative values pass through unchanged.
            this.validityDays = validityDays;
            return this;
        }

        /**
         * Sets the {@code tlsClientAuth} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param tlsClientAuth the {@code tlsClientAuth} to set
         * @return a reference to this Builder
         */
        public Builder tlsClientAuth(boolean tlsClientAuth) {
            // A later call overwrites an earlier one; the last value wins.
            this.tlsClientAuth = tlsClientAuth;
            return this;
        }

        /**
         * Sets the {@code tlsServerAuth} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param tlsServerAuth the {@code tlsServerAuth} to set
         * @return a reference to this Builder
         */
        public Builder tlsServerAuth(boolean tlsServerAuth) {
            this.tlsServerAuth = tlsServerAuth;
            return this;
        }

        /**
         * Returns a {@code CertificateSigningOptions} built from the parameters previously set.
         *
         * @return a {@code CertificateSigningOptions} built with parameters of this {@code CertificateSigningOptions.Builder}
         */
        public CertificateSigningOptions build() {
            // Each call yields a new snapshot, so one builder can produce several differing
            // instances.
            return new CertificateSigningOptions(this);
        }
    }

}
