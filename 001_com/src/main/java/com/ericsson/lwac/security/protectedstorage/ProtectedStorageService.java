package com.ericsson.lwac.security.protectedstorage;

import com.ericsson.lwac.deployer.service.ServiceLifecycle;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.Set;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * The ProtectedStorageService is used to store secrets in a keystore.
 *
 * getSecret methods are provided by the base SecretReadAccess interface
 */
@Deprecated
public interface ProtectedStorageService extends ServiceLifecycle, SecretReadAccess {

    /**
     * Store a new secret key in the keystore
     *
     * @param secretName the key name for the secret
     * @param secret     the secret value
     */
    void putSecret(String secretName, byte[] secret ) throws KeyStoreException, NoSuchAlgorithmException, InvalidKeyException,
            NoSuchPaddingException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException,
            UnrecoverableEntryException, CertificateException, IOException;

    /**
     * Store a new secret key in the keystore
     *
     * @param secretName the key name for the secret
     * @param value      the secret string
     * @throws KeyStoreException
     * @throws NoSuchAlgorithmException
     * @throws InvalidKeyException
     * @throws NoSuchPaddingException
     * @throws InvalidAlgorithmParameterException
     * @throws IllegalBlockSizeException
     * @throws BadPaddingException
     */
    void putSecretString(String secretName, String value ) throws InvalidKeyException, KeyStoreException,
            NoSuchAlgorithmException, UnrecoverableEntryException, NoSuchPaddingException, InvalidAlgorithmParameterException,
            IllegalBlockSizeException, BadPaddingException, CertificateException, IOException;

    /**
     * Remove a key from the keystore
     *
     * @param secret     the key name for the secret
     */
    void deleteSecret(String secret) throws KeyStoreException, NoSuchAlgorithmException, CertificateException, IOException;

    /**
     * Check whether a particular keyname exists within keystore
     *
     * @param keyName the key name to look for
     * @throws CertificateException
     * @throws IOException
     */
    boolean checkSecretExists(String keyName) throws KeyStoreException, NoSuchAlgorithmException, CertificateException, IOException;

    /**
     * Get all the key names in the keystore
     *
     * @return set of key names (aliases)
     */
    Set<String> getKeyNames();
}
