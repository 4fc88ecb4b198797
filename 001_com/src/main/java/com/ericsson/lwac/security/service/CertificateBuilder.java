package com.ericsson.lwac.security.service;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;

import org.bouncycastle.operator.OperatorCreationException;

/**
 * A builder for creating key pairs and certificates. Minimum configuration is commonName and rsa or ec calls to build the certificate
 */
public interface CertificateBuilder {

    /**
     * Set the distinguishedName
     *
     * @param distinguishedName - the distinguishedName
     * @return - the CertificateBuilder
     */
    CertificateBuilder distinguishedName(String distinguishedName);

    /**
     * Set commonName of the certificate subject
     *
     * @param commonName - the subjects commonname
     * @return - the CertificateBuilder
     */
    CertificateBuilder commonName(String commonName);

    /**
     * Set issuerName of the certificate
     * Optional parameter -for self-signed certificate default to subject commonName
     *
     * @param issuerName - the issuer name
     * @return - the CertificateBuilder
     */
    CertificateBuilder issuerName(String issuerName);

    /**
     * Set validity days from the issuing date before the certificate should expire
     *
     * @param days - valid days
     * @return - the CertificateBuilder
     */
    CertificateBuilder validityDays(int days);

    /**
     * Set the certificate to be signed as a CA certificate so it can sign other certificates, the isCA flag is set
     *
     * @return - the CertificateBuilder
     */
    CertificateBuilder ca();

    /**
     * Set the certificate used to sign this certificate
     *
     * @param certificate - the issuing certificate, to remove ambiguity always use with issuer for setting the commonName
     * @param privateKey - must be the private key corresponding to the certificate
     * @return - the CertificateBuilder
     */
    CertificateBuilder issuer(Certificate certificate, PrivateKey privateKey);

    /**
     * Adds a subjectAlterativeName to the CertificateBuilder
     *
     * @param type - the SubjectAlternativeNameType
     * @param value - the DNS, IP or other.
     * @return - the CertificateBuilder
     */
    CertificateBuilder subjectAlternativeName(SubjectAlternativeNameType type, String value);

    /**
     * Enable the TLS client auth extension in the certificate, clientAuth is set
     *
     * @return - the CertificateBuilder
     */
    CertificateBuilder tlsClientAuth();

    /**
     * Enable TLS server auth extension in the certificate, serverAuth is set
     *
     * @return - the CertificateBuilder
     */
    CertificateBuilder tlsServerAuth();

    /**
     * Go route to rsa asymmetric
     *
     * @return - the RSACertificateBuilder
     */
    RSACertificateBuilder rsa();

    /**
     * Go route to ecc asymmetric
     *
     * @return - the ECCertificateBuilder
     */
    ECCertificateBuilder ec();

    /**
     * Build the PrivateKeyEntry
     *
     * @return - the PrivateKeyEntry
     * @throws NoSuchAlgorithmException
     * @throws InvalidAlgorithmParameterException
     * @throws OperatorCreationException
     * @throws IOException
     * @throws CertificateException
     */
    KeyStore.PrivateKeyEntry build() throws NoSuchAlgorithmException, InvalidAlgorithmParameterException, OperatorCreationException, IOException, CertificateException;

    /**
     * Subject alternative name types
     * Optional parameter
     */
    enum SubjectAlternativeNameType {
        /**
         * Ordinal order matches the GeneralName tag numbers in the trailing comments, so
         * reordering or inserting constants would shift every tag derived from ordinal().
         */
        OTHER_NAME,                     // 0
        /**
         * Tag 1 carries an email address.
         */
        RFC822_NAME,                    // 1
        /**
         * Tag 2 is the usual choice for host names used in TLS server certificates.
         */
        DNS_NAME,                       // 2
        X400_ADDRESS,                   // 3
        DIRECTORY_NAME,                 // 4
        EDI_PARTY_NAME,                 // 5
        UNIFORM_RESOURCE_IDENTIFIER,    // 6
        /**
         * Tag 7 expects a textual IPv4 or IPv6 address as the value.
         */
        IP_ADDRESS,                     // 7
        /**
         * Last constant must stay at tag 8; new types belong only after it.
         */
        REGISTERED_ID                   // 8
    }

    /**
     * Specialized interface after rsa has been called on the initial {@link CertificateBuilder} interface
     */
    interface RSACertificateBuilder {

        /**
         * Set the signingUsage, this is normally not needed, it's set if it's a CA certificate
         *
         * @return - the RSACertificateBuilder
         */
        RSACertificateBuilder signingUsage();

        /**
         * Usually 2048 or 3072
         *
         * @param bits length of key
         * @return - the RSACertificateBuilder
         */
        RSACertificateBuilder keyLength(int bits);

        /**
         * Complete the certificate building and return to the CertificateBuilder
         *
         * @return - the CertificateBuilder
         */
        CertificateBuilder build();
    }

    /**
     * Specialized interface after ec has been called on the initial {@link CertificateBuilder} interface
     */
    interface ECCertificateBuilder {

        /**
         * Sets the named curve see the {@link NamedCurve} enum for choices.
         *
         * @param namedCurve - the namedCurve to use
         * @return the ECCertificateBuilder
         */
        ECCertificateBuilder namedCurve(NamedCurve namedCurve);

        /**
         * Complete the certificate building and return to the CertificateBuilder
         *
         * @return - the CertificateBuilder
         */
        CertificateBuilder build();

        /**
         * Named curves which can be used for the curve
         */
        enum NamedCurve {

            /**
             * Each constant pairs the curve name passed to the provider with its key size in bits.
             */
            secp224r1("secp224r1", 224),
            secp256r1("secp256r1", 256),
            brainpoolP320r1("brainpoolP320r1", 320),
            /**
             * Key lengths ascend with declaration order, so ordinal comparison also orders by
             * strength.
             */
            secp384r1("secp384r1", 384),
            brainpoolP512r1("brainpoolP512r1", 512),
            /**
             * Note the size is 521, not 512; the key length must match the curve exactly.
             */
            secp521r1("secp521r1", 521);

            /**
             * Kept separate from name() so the provider string can differ from the Java
             * identifier.
             */
            private final String namedCurve;
            private final int keyLength;

            NamedCurve(String namedCurve, int keyLength) {
                this.namedCurve = namedCurve;
                this.keyLength = keyLength;
            }

            /**
             * Returns the string handed to the key generator, identical to the constant name for
             * every listed curve.
             */
            public String getNamedCurve() {
                return namedCurve;
            }

            /**
             * Bit length of the curve order, e.g. 256 for secp256r1.
             */
            public int getKeyLength() {
                return keyLength;
            }
        }
    }
}
