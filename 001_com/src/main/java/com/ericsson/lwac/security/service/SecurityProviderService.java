package com.ericsson.lwac.security.service;

import com.ericsson.lwac.actions.UnaryAction;
import com.ericsson.lwac.deployer.service.ServiceLifecycle;

import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.Signature;

/**
 * The SecurityProviderService defines a way to interface with the underlying security provider.
 */
public interface SecurityProviderService extends ServiceLifecycle, SignatureProvider {

    /**
     * Handle an exception raised by the security provider
     *
     * @param e the exception
     */
    void handleProviderException (Exception e);

    /**
     * Set if exportable key required
     *
     * @param exportable if exportable
     */
    void setExtractable(boolean exportable);

    /**
     * @return RSA key pair generator
     */
    KeyPairGenerator getRsaKeyPairGenerator() throws NoSuchAlgorithmException, NoSuchProviderException;

    /**
     * @return secure random
     */
    SecureRandom getSecureRandom();

    /**
     * Get a signature
     *
     * @param algorithm    signature algorithm
     * @param keyStoreName the keystore name
     * @return a signature object initialized for signing
     */
    @Override
    Signature getInitializedSignature(String algorithm, String keyStoreName);

    /**
     * Get a secret key algorithm from its name
     *
     * @param secretKeyAlgorithm - the secretKeyAlgorithm
     * @param secretKeyLength - the secretKeyLength
     * @return the primitive string
     */
    String getSecretKeyAlgorithm(String secretKeyAlgorithm, Integer secretKeyLength);

    /**
     * @return the security providers keyStore
     */
    KeyStore getKeystore();

    /**
     * @return the security providers JCEProviderName
     */
    String getJCEProviderName();

    /**
     * @return the security providers getRsaSignerProviderName
     */
    @Override
    String getRsaSignerProviderName();

    /**
     * @return the security providers Keystore password
     */
    char[] getKeystorePassword();

    /**
     * Add a SecurityProviderListener
     *
     * @param listener - The listener
     */
    void addSecurityProviderListener(SecurityProviderListener listener);

    /**
     * @param signatureAlgorithm Algorithm to use in signature
     * @param rsaSignerProviderName JCE Provider to use
     * @return a signature object initialized for verification
     */
    @Override
    Signature getInitializedSignatureForVerification(String signatureAlgorithm, String rsaSignerProviderName);

    /**
     * Write to the keystore using the given action
     *
     */
    void writeKeyStore(UnaryAction.UnaryVoidAction<KeyStore,SecurityProviderException> consumer) throws SecurityProviderException;
}
