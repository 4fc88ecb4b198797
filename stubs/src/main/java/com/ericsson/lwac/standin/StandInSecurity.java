// Stand-in for the application container's security service (the container is a host program, not in the tree):
// secret keys by alias, kept in the host's key store (KeyStoreManager, table secmod$key) as generation 0 of that
// name and made on first load; salted hashes (a keyed HMAC when the function is Hmac..., the key named by the
// provider name, else a plain digest of salt and data) and symmetric signatures with them. The provider never
// restarts, so its listeners are only kept. Certificates, RSA keys and key wrapping are not part of the stand-in.
package com.ericsson.lwac.standin;

import com.ericsson.lwac.actions.UnaryAction;
import com.ericsson.lwac.crypto.securitymodule.KeyStoreManager;
import com.ericsson.lwac.security.service.CertificateBuilder;
import com.ericsson.lwac.security.service.SecurityProviderException;
import com.ericsson.lwac.security.service.SecurityProviderListener;
import com.ericsson.lwac.security.service.SecurityService;
import com.ericsson.lwac.security.service.SignatureProvider;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.SecretKey;

public class StandInSecurity implements SecurityService {

    private static final String GENERATION = ".0";

    private final Supplier<KeyStoreManager> keyStoreManager;
    private final SecureRandom random = new SecureRandom();
    private final List<SecurityProviderListener> listeners = new CopyOnWriteArrayList<>();
    private final List<SignatureProvider> signatureProviders = new CopyOnWriteArrayList<>();

    public StandInSecurity(final Supplier<KeyStoreManager> keyStoreManager) {
        this.keyStoreManager = keyStoreManager;
    }

    private static UnsupportedOperationException unsupported() {
        return new UnsupportedOperationException("Not part of the stand-in security service");
    }

    @Override
    public KeyStore getKeystore() {
        try {
            return keyStoreManager.get().getKeyStore();
        } catch (final GeneralSecurityException | java.io.IOException e) {
            throw new SecurityProviderException("Cannot open the key store", e);
        }
    }

    @Override
    public KeyStore getTruststore() {
        throw unsupported();
    }

    @Override
    public SecureRandom getSecureRandom() {
        return random;
    }

    @Override
    public void checkClientCertificateTrusted(final X509Certificate[] clientCert) {
        throw unsupported();
    }

    @Override
    public void addKeystoreEntry(final String keyStoreAlias, final KeyStore.Entry entry) {
        try {
            getKeystore().setEntry(keyStoreAlias + GENERATION, entry, null);
        } catch (final GeneralSecurityException e) {
            throw new SecurityProviderException("Cannot store " + keyStoreAlias, e);
        }
    }

    @Override
    public void deleteKeystoreEntry(final String keyStoreAlias) {
        throw unsupported();
    }

    @Override
    public void generateSecretKey(final String keyStoreAlias, final String secretKeyAlgorithm, final Integer secretKeyLength,
            final Boolean exportable) {
        try {
            final KeyGenerator generator = KeyGenerator.getInstance(secretKeyAlgorithm);
            if (secretKeyLength != null) {
                generator.init(secretKeyLength, random);
            }
            addKeystoreEntry(keyStoreAlias, new KeyStore.SecretKeyEntry(generator.generateKey()));
        } catch (final GeneralSecurityException e) {
            throw new SecurityProviderException("Cannot make key " + keyStoreAlias, e);
        }
    }

    @Override
    public void generateTransientSecretKey(final String keyStoreAlias, final String secretKeyAlgorithm, final Integer secretKeyLength) {
        throw unsupported();
    }

    @Override
    public void generateRsaKeypairAndSelfsignedCert(final String pathAlias, final Integer keyLength, final String distinguishedName,
            final Integer validityDays, final String signatureAlgorithm, final boolean setExtendedKeyUsage) {
        throw unsupported();
    }

    @Override
    public void generateRsaKeypairAndCACert(final String pathAlias, final Integer keyLength, final String distinguishedName,
            final Integer validityDays, final String signatureAlgorithm) {
        throw unsupported();
    }

    @Override
    public byte[] createRsaCertificateRequest(final String keyStoreAlias, final Integer keyLength, final String distinguishedName,
            final Integer validityDays, final String signatureAlgorithm, final boolean setExtendedKeyUsage) {
        throw unsupported();
    }

    @Override
    public void updateCertificateChain(final String alias, final Certificate[] certChain) {
        throw unsupported();
    }

    @Override
    public List<String> getSecretKeyAliases(final boolean onlyExportable) {
        try {
            return Collections.list(getKeystore().aliases()).stream().filter(alias -> alias.endsWith(GENERATION))
                    .map(alias -> alias.substring(0, alias.length() - GENERATION.length())).toList();
        } catch (final GeneralSecurityException e) {
            throw new SecurityProviderException("Cannot list the keys", e);
        }
    }

    @Override
    public SecretKey getSecretKey(final String alias) {
        try {
            return (SecretKey) getKeystore().getKey(alias + GENERATION, null);
        } catch (final GeneralSecurityException e) {
            throw new SecurityProviderException("Cannot read key " + alias, e);
        }
    }

    @Override
    public PrivateKey getPrivateKey(final String alias) {
        throw unsupported();
    }

    @Override
    public Certificate getCertificate(final String alias) {
        throw unsupported();
    }

    @Override
    public boolean containsKey(final String alias) {
        return getSecretKey(alias) != null;
    }

    @Override
    public void deleteKey(final String alias) {
        throw unsupported();
    }

    @Override
    public synchronized void loadSecretKey(final String keyName) {
        if (!containsKey(keyName)) {
            generateSecretKey(keyName, "HmacSHA512", null, false);
        }
    }

    @Override
    public byte[] wrapSecretKey(final String wrappingKeyAlias, final String wrappingAlgorithm, final String wrappedKeyAlgorithm,
            final byte[] wrappedKey) {
        throw unsupported();
    }

    @Override
    public byte[] wrapSecretKeyWithPublicKey(final String wrappedKeyAlias, final PublicKey wrappingKey, final String wrappedKeyAlgorithm) {
        throw unsupported();
    }

    @Override
    public void unwrapSecretKey(final String unwrappedKeyAlias, final byte[] encryptedKey, final String wrappingKeyAlias,
            final String wrappingAlgorithm, final String unwrappedKeyAlgorithm, final byte[] ivBytes) {
        throw unsupported();
    }

    @Override
    public byte[] encryptSymmetric(final byte[] encKeyAesParams, final byte[] targetStr, final String secretkeyAlgorithm, final String modeToUse) {
        throw unsupported();
    }

    @Override
    public byte[] encryptSymmetric(final byte[] encKeyAesParams, final String targetStr, final String secretkeyAlgorithm,
            final AlgorithmParameterSpec ivSpec) {
        throw unsupported();
    }

    @Override
    public byte[] decryptSymmetric(final byte[] encKeyAesParams, final byte[] targetStr, final String secretkeyAlgorithm, final String modeToUse) {
        throw unsupported();
    }

    @Override
    public byte[] decryptSymmetric(final byte[] encKeyAesParams, final String targetStr, final String secretkeyAlgorithm,
            final AlgorithmParameterSpec ivSpec) {
        throw unsupported();
    }

    private byte[] mac(final String algorithm, final String keyAlias, final byte[]... parts) {
        loadSecretKey(keyAlias);
        try {
            final Mac mac = Mac.getInstance(algorithm);
            mac.init(getSecretKey(keyAlias));
            for (final byte[] part : parts) {
                mac.update(part);
            }
            return mac.doFinal();
        } catch (final GeneralSecurityException e) {
            throw new SecurityProviderException("Cannot compute " + algorithm + " with " + keyAlias, e);
        }
    }

    @Override
    public byte[] createSymmetricSignature(final byte[] dataToSign, final String secretKeyAlias, final String encyptionAlgIdentifier) {
        return mac(encyptionAlgIdentifier, secretKeyAlias, dataToSign);
    }

    @Override
    public boolean verifySymmetricSignature(final byte[] dataToVerify, final byte[] signature, final String secretKeyAlias,
            final String encryptionAlgIdentifier) {
        return MessageDigest.isEqual(mac(encryptionAlgIdentifier, secretKeyAlias, dataToVerify), signature);
    }

    @Override
    public byte[] createSaltedHash(final byte[] salt, final byte[] data, final String hashFunctionIdentifier, final String hashProviderName) {
        if (hashFunctionIdentifier.startsWith("Hmac")) {
            return mac(hashFunctionIdentifier, hashProviderName, salt, data);
        }
        try {
            final MessageDigest digest = MessageDigest.getInstance(hashFunctionIdentifier);
            digest.update(salt);
            return digest.digest(data);
        } catch (final GeneralSecurityException e) {
            throw new SecurityProviderException("Cannot compute " + hashFunctionIdentifier, e);
        }
    }

    @Override
    public Signature getInitializedSignature(final String signatureAlgorithm, final String signatureProviderName) {
        throw unsupported();
    }

    @Override
    public Signature getUninitializedRsaSignature(final String signatureAlgorithm) {
        throw unsupported();
    }

    @Override
    public void reload() {
        listeners.forEach(SecurityProviderListener::onRestart);
    }

    @Override
    public void addSecurityProviderListener(final SecurityProviderListener listener) {
        listeners.add(listener);
    }

    @Override
    public <T> T runWithoutFingerprintVerification(final Callable<T> action) throws Exception {
        throw unsupported();
    }

    @Override
    public String getRsaSignerProviderName() {
        throw unsupported();
    }

    @Override
    public boolean isRunWithoutFingerprintVerification() {
        return false;
    }

    @Override
    public void registerSignatureProvider(final SignatureProvider provider) {
        signatureProviders.add(provider);
    }

    @Override
    public Signature getInitializedSignatureForVerification(final String signatureAlgName, final String signatureProviderName) {
        throw unsupported();
    }

    @Override
    public void writeKeyStore(final UnaryAction.UnaryVoidAction<KeyStore, SecurityProviderException> consumer) throws SecurityProviderException {
        consumer.execute(getKeystore());
    }

    @Override
    public CertificateBuilder newCertificateBuilder() {
        throw unsupported();
    }
}
