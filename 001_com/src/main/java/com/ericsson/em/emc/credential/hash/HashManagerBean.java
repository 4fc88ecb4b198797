/*
 * Computes and checks credential hashes, choosing by hash version between the library hash handler
 * for ordinals below 2 and a salted HMAC for the rest. The public getters and validators all lead
 * into getHashedCredential and createSaltedHmacHash, and validation rehashes the plaintext and
 * compares the bytes with the stored hash. HMAC hashing loads the keystore lazily. It then either
 * computes the MAC locally with a keystore key chosen by key generation, or passes the work to the
 * security service with a named key. The instance registers with the security service after
 * construction, so that a provider restart clears its loaded state and forces a reload on the next
 * hash.
 */
package com.ericsson.em.emc.credential.hash;

import com.ericsson.em.emc.credential.CredentialKeyDomainService;
import com.ericsson.lwac.ObjectHelperFactory;
import com.ericsson.lwac.crypto.securitymodule.KeyStoreManager;
import com.ericsson.lwac.deployer.OptionalDependency;
import com.ericsson.lwac.monitoring.Measurement;
import com.ericsson.lwac.monitoring.StatisticsService;
import com.ericsson.lwac.security.HashHandler;
import com.ericsson.lwac.security.HashVersion;
import com.ericsson.lwac.security.service.SecurityProviderException;
import com.ericsson.lwac.security.service.SecurityProviderListener;
import com.ericsson.lwac.security.service.SecurityService;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.Resource;
import jakarta.ejb.Singleton;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.Mac;

/**
 * A single shared instance holds the loaded keystore; the keyLoaded and secretKeyLoaded flags
 * are reset when the security provider restarts.
 */
@Singleton
public class HashManagerBean implements HashManager, SecurityProviderListener {

    /**
     * Name of the secret key that the security service loads and uses for HMAC versions that are
     * not backed by a database key.
     */
    public static final String AUTH_HMAC_KEY = "Auth_HMAC";
    /**
     * Versions with an ordinal of at least this value take the HMAC path in validate and
     * getHashedCredential, and lower ordinals go to hashHandler. Reordering the HashVersion
     * constants therefore changes which path a version takes.
     */
    private static final int HMAC_HASH_VERSION_ORDINAL = 2;
    /**
     * Set once the keystore has been fetched. compareAndSet in lazyLoadKey lets a single caller do
     * the fetch, and a failure sets the flag back so that a later call retries.
     */
    private final AtomicBoolean keyLoaded = new AtomicBoolean(false);
    /**
     * Follows the same pattern as keyLoaded, but tracks loading of the named secret key used by
     * versions without a database key.
     */
    private final AtomicBoolean secretKeyLoaded = new AtomicBoolean(false);

    @Resource
    private SecurityService securityService;

    @Resource
    private KeyStoreManager keyStoreManager;

    @Resource
    private CredentialKeyDomainService credentialKeyService;

    private static final HashHandler hashHandler = ObjectHelperFactory.createHashHandler();

    /**
     * Filled by loadHmacKey on the first HMAC hash and replaced after each restart.
     * createSaltedHmacHashWithDbKey reads its keys from here.
     */
    private KeyStore keyStore;

    /**
     * May be absent, so every use checks for null first.
     */
    @Resource
    @OptionalDependency
    private StatisticsService statisticsService;

    @Override
    public HashVersion getCurrentHashVersion() {
        // The two-argument getHashedCredential and getHmacHash name HMACSHA512DB directly rather
        // than calling this method.
        return HashVersion.HMACSHA512DB;
    }

    @Override
    public boolean validate(final Long id, final String plaintextCredential, final HashVersion hashVersion, final byte[] compareHash) {
        // Fixes the key generation at 0 instead of asking credentialKeyService for the current
        // one, so on the HMAC path this overload checks against the generation-0 key.
        return validate(id, plaintextCredential, hashVersion, compareHash, 0);
    }

    @Override
    public boolean validate(final Long id, final String plaintextCredential, final HashVersion hashVersion, final byte[] compareHash,
            final Integer keyGeneration) {

        // Null inputs give false here, whereas getHashedCredential throws on a null id or
        // plaintext.
        if (id == null || plaintextCredential == null || hashVersion == null || compareHash == null) {
            return false;
        }

        // On the HMAC path the plaintext is rehashed with the given key generation and compared.
        // An empty plaintext throws IllegalArgumentException from getHashedCredential instead of
        // returning false.
        if (hashVersion.ordinal() >= HMAC_HASH_VERSION_ORDINAL) {
            final byte[] generatedData = getHashedCredential(id, plaintextCredential, hashVersion, keyGeneration);
            if (generatedData.length == compareHash.length) {
                return Arrays.equals(generatedData, compareHash);
            }
            return false;
        }
        // Lower versions are checked by the library hash handler, with the id as salt.
        return hashHandler.validate(id, plaintextCredential, hashVersion, compareHash);
    }

    @Override
    public byte[] getHashedCredential(final Long id, final String plaintextCredential) {
        return getHashedCredential(id, plaintextCredential, HashVersion.HMACSHA512DB);
    }

    @Override
    public byte[] getHashedCredential(final Long id, final String plaintextCredential, final HashVersion hashVersion) {
        // Uses the key generation currently reported by credentialKeyService, so a hash made now
        // is bound to that generation's key alias.
        return getHashedCredential(id, plaintextCredential, hashVersion, credentialKeyService.getCredentialKeyGeneration());
    }

    @Override
    public byte[] getHashedCredential(final Long id, final String plaintextCredential, final HashVersion hashVersion, final Integer keyGeneration) {
        Objects.requireNonNull(id);
        Objects.requireNonNull(plaintextCredential);
        // Empty plaintext is rejected here, after the null checks. hashVersion is not checked, and
        // a null one throws NullPointerException at ordinal().
        if (plaintextCredential.isEmpty()) {
            throw new IllegalArgumentException("Credential cannot be empty");
        }
        // The salt is the decimal text of the id, so id 42 gives the bytes of "42". The salt and
        // the plaintext are both encoded with the platform default charset.
        final byte[] saltBytes = id.toString().getBytes();
        final byte[] plaintextCredentialBytes = plaintextCredential.getBytes();

        if (hashVersion.ordinal() >= HMAC_HASH_VERSION_ORDINAL) {
            return createSaltedHmacHash(saltBytes, plaintextCredentialBytes, hashVersion, keyGeneration);
        }
        // Versions below the threshold use the handler's salted iterated hash.
        return hashHandler.saltedIteratedHash(saltBytes, plaintextCredentialBytes, hashVersion);
    }

    @Override
    public byte[] getHmacHash(final byte[] salt, final byte[] plaintextLegacyHash) {
        // Uses the default version and the current key generation. The input bytes are used as
        // given, with no encoding step and no empty check.
        return createSaltedHmacHash(salt, plaintextLegacyHash, HashVersion.HMACSHA512DB, credentialKeyService.getCredentialKeyGeneration());
    }

    @Override
    public byte[] getHmacHash(final byte[] salt, final byte[] plaintextLegacyHash, final HashVersion hashVersion) {
        return createSaltedHmacHash(salt, plaintextLegacyHash, hashVersion, credentialKeyService.getCredentialKeyGeneration());
    }

    @Override
    public byte[] getHmacHash(final byte[] salt, final byte[] plaintextLegacyHash, final HashVersion hashVersion, final Integer keyGeneration) {
        return createSaltedHmacHash(salt, plaintextLegacyHash, hashVersion, keyGeneration);
    }

    @Override
    public boolean validateHmacHash(final byte[] salt, final byte[] plaintextLegacyHash, final byte[] newHashFormat) {
        final byte[] generatedData = getHmacHash(salt, plaintextLegacyHash);
        // Rehashes with the default version and the current key generation, so a hash made under
        // another generation compares unequal.
        return Arrays.equals(generatedData, newHashFormat);
    }

    @Override
    public boolean validateHmacHash(final byte[] salt, final byte[] plaintextLegacyHash, final byte[] newHashFormat, final HashVersion hashVersion) {
        final byte[] generatedData = getHmacHash(salt, plaintextLegacyHash, hashVersion);
        return Arrays.equals(generatedData, newHashFormat);
    }

    private byte[] createSaltedHmacHash(final byte[] salt, final byte[] input, final HashVersion hashVersion, final Integer keyGeneration) {
        // Makes sure the keystore is loaded before hashing, and for versions without a database
        // key the named secret key as well. A load failure propagates as a RuntimeException.
        lazyLoadKey(hashVersion.isDbKey());
        try {
            if (hashVersion.isDbKey()) {
                return createSaltedHmacHashWithDbKey(salt, input, hashVersion, keyGeneration);
            } else {
                // Other versions pass salt, input, version name and key name to the security
                // service, which holds the secret key loaded in lazyLoadKey.
                return securityService.createSaltedHash(salt, input, hashVersion.toString(), AUTH_HMAC_KEY);
            }
        } catch (KeyStoreException | NoSuchAlgorithmException | NoSuchProviderException | InvalidKeyException | UnrecoverableKeyException e) {
            // Checked key and provider failures become an unchecked exception, so validate's
            // caller sees an exception rather than false.
            throw new RuntimeException("Failed to create HMAC hash", e);
        }
    }

    private byte[] createSaltedHmacHashWithDbKey(final byte[] salt, final byte[] input, final HashVersion hashVersion, final Integer keyGeneration)
            throws NoSuchAlgorithmException, NoSuchProviderException, InvalidKeyException, UnrecoverableKeyException, KeyStoreException {
        // Stays null when no statistics service is present, and stopMeasurement is only called
        // when one is.
        Measurement measurement = null;
        try {
            if (statisticsService != null) {
                measurement = statisticsService.startMeasurment(HashManagerBean.class.getSimpleName(), "createSaltedHmacHashWithDbKey",
                        StatisticsService.MeasurementType.INTERNAL);
            }
            // The version's toString supplies the JCA MAC algorithm name, which is taken from the
            // JDK's SunJCE provider.
            final Mac mac = Mac.getInstance(hashVersion.toString(), "SunJCE");
            // Looks up the key by the alias for the requested generation, with no password.
            // keyStore must already have been set by lazyLoadKey.
            mac.init(keyStore.getKey(credentialKeyService.getCredentialKeyAliasWithGeneration(keyGeneration), null));
            // The salt is fed before the input, so the MAC covers salt followed by input. Swapping
            // the order gives a different hash.
            mac.update(salt);
            return mac.doFinal(input);
        } finally {
            // The finally block ends the measurement even when the key lookup or the MAC throws.
            if (statisticsService != null) {
                statisticsService.stopMeasurement(measurement);
            }
        }

    }

    @PostConstruct
    public void postConstruct() {
        // Registering is what lets onRestart clear the loaded flags after a provider restart.
        securityService.addSecurityProviderListener(this);
    }

    private void loadHmacKey() {
        try {
            // Failures are wrapped as SecurityProviderException, which lazyLoadKey catches as a
            // RuntimeException so it can reset keyLoaded.
            keyStore = keyStoreManager.getKeyStore();
        } catch (KeyStoreException | NoSuchAlgorithmException | CertificateException | IOException e) {
            throw new SecurityProviderException("Failed to get keystore.", e);
        }
    }

    private void lazyLoadKey(final boolean isDbKey) {
        // Only the caller that flips the flag from false to true fetches the keystore.
        if (keyLoaded.compareAndSet(false, true)) {
            try {
                loadHmacKey();
            } catch (final RuntimeException spe) {
                // Resetting the flag before rethrowing lets the next hash try the load again
                // instead of running without a keystore.
                keyLoaded.set(false);
                throw spe;
            }
        }
        // The database-key path only needs the keystore; the named secret key is loaded, once, for
        // other versions.
        if (!isDbKey && secretKeyLoaded.compareAndSet(false, true)) {
            try {
                securityService.loadSecretKey(AUTH_HMAC_KEY);
            } catch (final RuntimeException spe) {
                secretKeyLoaded.set(false);
                throw spe;
            }
        }
    }

    @Override
    public void onRestart() {
        // Clearing both flags makes the next HMAC hash fetch the keystore again and reload the
        // secret key.
        keyLoaded.set(false);
        secretKeyLoaded.set(false);
    }
}
