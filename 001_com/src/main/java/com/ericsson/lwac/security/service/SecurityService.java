package com.ericsson.lwac.security.service;

import com.ericsson.lwac.actions.UnaryAction;

import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.List;
import java.util.concurrent.Callable;

import javax.crypto.SecretKey;

/**
 * The SecurityService is used to access the keystore where we store keys
 */
public interface SecurityService {

    /**
     * get a reference to the security providers keyStore
     */
    KeyStore getKeystore();

    /**
     * get a reference to the security providers trustStore
     */
    KeyStore getTruststore();

    /**
     * @return secure random
     */
    SecureRandom getSecureRandom();

    /**
     * Verify client certificate against truststore
     *
     * @param clientCert
     * @throws CertificateException
     */
    void checkClientCertificateTrusted(X509Certificate[] clientCert) throws CertificateException;

    /**
     * Store a KeyStore.Entry in the keystore
     *
     * @param keyStoreAlias the key store alias
     * @param entry         the entry to store
     */
    void addKeystoreEntry(String keyStoreAlias, KeyStore.Entry entry);

    /**
     * Delete an entry from the keystore
     *
     * @param keyStoreAlias the keystore alias
     */
    void deleteKeystoreEntry(String keyStoreAlias);

    /**
     * Generate a secret key and store it in the keystore
     *
     * @param keyStoreAlias      the keystore alias
     * @param secretKeyAlgorithm the secret key algorithm
     * @param secretKeyLength    bit length of the generated key
     * @param exportable         true if exportable
     */
    void generateSecretKey(String keyStoreAlias, String secretKeyAlgorithm, Integer secretKeyLength, Boolean exportable);

    /**
     * Generate transient secret key and dont store it
     *
     * @param keyStoreAlias      the keystore alias
     * @param secretKeyAlgorithm the secret key algorithm
     * @param secretKeyLength    bit length of the generated key
     */
    void generateTransientSecretKey(String keyStoreAlias, String secretKeyAlgorithm, Integer secretKeyLength);


    /**
     * Generate an RSA key pair and a self-signed certificate
     *
     * @param pathAlias           the keystore alias of the generated certificate
     * @param keyLength           the bit length of the generated public key
     * @param distinguishedName   the X500 name of the certificate
     * @param validityDays        the number of days that the certificate should be valid
     * @param signatureAlgorithm  the certificate signatureAlgorithm
     * @param setExtendedKeyUsage boolean to set extended key usage, if false usage is not set
     */
    @Deprecated
    void generateRsaKeypairAndSelfsignedCert(String pathAlias, Integer keyLength,
                                             String distinguishedName, Integer validityDays,
                                             String signatureAlgorithm, boolean setExtendedKeyUsage);

    /**
     * Generate an RSA key pair and a CA certificate and store it in the keystore.
     *
     * @param pathAlias           the keystore alias of the generated certificate with paths separated by '.'
     * @param keyLength           the bit length of the generated public key
     * @param distinguishedName   the X500 name of the certificate
     * @param validityDays        the number of days that the certificate should be valid
     * @param signatureAlgorithm  the certificate signatureAlgorithm
     */
    @Deprecated
    void generateRsaKeypairAndCACert(String pathAlias, Integer keyLength,
                                     String distinguishedName, Integer validityDays,
                                     String signatureAlgorithm);

    /**
     * Generate a certificate request
     *
     * @param keyStoreAlias       the keystore alias of the generated certificate with paths separated by '.'
     * @param keyLength           the bit length of the generated public key
     * @param distinguishedName   the X500 name of the certificate
     * @param validityDays        the number of days that the certificate should be valid
     * @param signatureAlgorithm  the certificate signatureAlgorithm
     * @param setExtendedKeyUsage boolean to set extended key usage to indicate client auth usage
     * @return encoded certificate request
     */
    @Deprecated
    byte[] createRsaCertificateRequest(String keyStoreAlias, Integer keyLength, String distinguishedName, Integer validityDays,
                                       String signatureAlgorithm, boolean setExtendedKeyUsage);

    /**
     * Update the certificate chain for the key with a particular alias
     *
     * @param alias
     * @param certChain
     */
    void updateCertificateChain(String alias, Certificate[] certChain);

    /**
     * Retrieve the secret key aliases from the keystore
     *
     * @return list of key store aliases
     */
    List<String> getSecretKeyAliases(boolean onlyExportable);

    /**
     * Retrieve the key from the keystore
     *
     * @param alias the keystore alias
     * @return key
     */
    SecretKey getSecretKey(String alias);

    /**
     * Retrieve the private key from the keystore
     *
     * @param alias the keystore alias
     * @return privateKey
     */
    PrivateKey getPrivateKey(String alias);

    /**
     * Get a certificate from the keystore
     *
     * @param alias the key alias
     * @return certificate
     */
    Certificate getCertificate(String alias);

    /**
     * Check keystore to see if an entry exists with this alias
     *
     * @param alias key alias
     * @return TRUE if key with alias exists
     */
    boolean containsKey(String alias);

    /**
     * Remove a key from the keystore
     *
     * @param alias the key alias
     */
    void deleteKey(String alias);

    /**
     * Load a secret key into the keystore
     *
     * @param keyName the key name
     */
    void loadSecretKey(String keyName);

    /**
     * Wrap a secret key with a wrapping key from the keystore
     *
     * @param wrappingKeyAlias   wrapping keystore alias
     * @param wrappingAlgorithm
     * @param wrappedKeyAlgorithm
     * @param wrappedKey the key to wrap
     * @return wrapped key
     */
    byte[] wrapSecretKey(String wrappingKeyAlias, String wrappingAlgorithm, String wrappedKeyAlgorithm, byte[] wrappedKey);

    /**
     * Wrap a secret key with a public certificate
     *
     * @param wrappedKeyAlias the wrapped keystore alias of the public key
     * @param wrappingKey     the public key used for wrapping
     * @param wrappedKeyAlgorithm the secret key algorithm
     * @return wrapped key
     */
    byte[] wrapSecretKeyWithPublicKey(String wrappedKeyAlias, PublicKey wrappingKey, String wrappedKeyAlgorithm);

    /**
     * Unwrap a secret key
     *
     * @param unwrappedKeyAlias   the unwrapped keystore alias
     * @param encryptedKey        the encrypted wrapped key
     * @param wrappingKeyAlias  wrapping key
     * @param wrappingAlgorithm
     * @param unwrappedKeyAlgorithm the unwrapped key algorithm
     * @param ivBytes the IV to be used
     */
    void unwrapSecretKey(String unwrappedKeyAlias, byte[] encryptedKey, String wrappingKeyAlias,
                         String wrappingAlgorithm, String unwrappedKeyAlgorithm, byte[] ivBytes);

    /**
     * Encrypt using a secret key algorithm and byte array for key ans IV
     *
     * @param encKeyAesParams encryption parameters as byte array
     * @param targetStr the string to encrypt
     * @param secretkeyAlgorithm
     * @param modeToUse
     * @return encryptedDataBytes
     */
    byte[] encryptSymmetric(byte[] encKeyAesParams, byte[] targetStr, String secretkeyAlgorithm, String modeToUse);

    /**
     * Encrypt using a secret key algorithm and byte array for key ans IV
     *
     * @param encKeyAesParams encryption parameters as byte array
     * @param targetStr the string to encrypt
     * @param secretkeyAlgorithm
     * @param ivSpec
     * @return encryptedDataBytes
     */
    byte[] encryptSymmetric(byte[] encKeyAesParams, String targetStr, String secretkeyAlgorithm, AlgorithmParameterSpec ivSpec);

    /**
     * Decrypt using a secret key algorithm and byte array for key ans IV
     *
     * @param encKeyAesParams encryption parameters as byte array
     * @param targetStr the string to decrypt
     * @param secretkeyAlgorithm
     * @param modeToUse
     * @return decryptedDataBytes
     */
    byte[] decryptSymmetric(byte[] encKeyAesParams, byte[] targetStr, String secretkeyAlgorithm, String modeToUse);

    /**
     * Decrypt using a secret key algorithm and byte array for key ans IV
     *
     * @param encKeyAesParams encryption parameters as byte array
     * @param targetStr the string to decrypt
     * @param secretkeyAlgorithm
     * @param ivSpec
     * @return decryptedDataBytes
     */
    byte[] decryptSymmetric(byte[] encKeyAesParams, String targetStr, String secretkeyAlgorithm, AlgorithmParameterSpec ivSpec);

    /**
     * Create a symmetric signature using a key retrieved by alias
     *
     * @param dataToSign      the data to sign
     * @param secretKeyAlias  the secret key alias
     * @param encyptionAlgIdentifier the encryption algorithm identifier
     * @return signature
     */
    byte[] createSymmetricSignature(byte[] dataToSign, String secretKeyAlias, String encyptionAlgIdentifier);

    /**
     * Verify a symmetric signature using a key retrieved by alias
     *
     * @param dataToVerify    the data to verify
     * @param signature       the signature to verify
     * @param secretKeyAlias  the secret key alias
     * @param encryptionAlgIdentifier the encryption algorithm identifier
     * @return True if signature verifies
     */
    boolean verifySymmetricSignature(byte[] dataToVerify, byte[] signature, String secretKeyAlias, String encryptionAlgIdentifier);

    /**
     * Create a self-salted hash
     *
     * @param salt        the salt which is prepended to the clear text data
     * @param data        data to hash
     * @param hashFunctionIdentifier the name of the digest algorithm
     * @param hashProviderName  the JCE provider name
     * @return byte[] hashed data
     */
    byte[] createSaltedHash(byte[] salt, byte[] data, String hashFunctionIdentifier, String hashProviderName);

    /**
     * get a signature
     *
     * @param signatureAlgorithm   signature algorithm
     * @param signatureProviderName the signature provider name
     * @return a signature object initialized for signing
     */
    Signature getInitializedSignature(String signatureAlgorithm, String signatureProviderName);

    /**
     * Get an uninitialised signature. Required when making PSS signatures
     *
     * @param signatureAlgorithm
     * @return an uninitialised signature object
     */
    Signature getUninitializedRsaSignature(String signatureAlgorithm);

    /**
     * Reload the keystore from store
     */
    void reload();

    /**
     * Add a SecurityProviderListener
     *
     * @param listener - The listener
     */
    void addSecurityProviderListener(SecurityProviderListener listener);

    /**
     * Invokes the given action with the security provider fingerprint verification disabled.
     *
     * @param action action to run
     * @return action's result value
     */
    <T> T runWithoutFingerprintVerification(Callable<T> action) throws Exception;

    /**
     * @return the RSA signer provider name
     */
    String getRsaSignerProviderName();

    /**
     * returns true if in the process of running action without fingerprint verification
     *
     * @return true if in the process of running action without fingerprint verification
     */
    boolean isRunWithoutFingerprintVerification();

    /**
     * Register a signature provider
     *
     * @param provider the provider to register
     */
    void registerSignatureProvider(SignatureProvider provider);

    /**
     * Get Signature capable of verifying signing
     *
     * @param signatureAlgName
     * @param signatureProviderName
     * @return a signature object initialized for verification
     */
    Signature getInitializedSignatureForVerification(String signatureAlgName, String signatureProviderName);

    /**
     * Write to the keystore using the given action
     *
     */
    void writeKeyStore(UnaryAction.UnaryVoidAction<KeyStore, SecurityProviderException> consumer) throws SecurityProviderException;

    /**
     * Creates new certificate builder
     *
     * @return new CertificateBuilder instance
     */
    CertificateBuilder newCertificateBuilder();

    /**
     * The security provider notification types
     */

    enum SecurityProviderNotification {
        /**
         * Signals loss of the security provider connection.
         */
        DISCONNECTED,
        /**
         * Sent after the provider is reachable again following DISCONNECTED.
         */
        RECONNECTED
    }
}
