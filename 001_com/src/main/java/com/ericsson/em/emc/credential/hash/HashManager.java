package com.ericsson.em.emc.credential.hash;

import com.ericsson.lwac.security.HashVersion;

import jakarta.ejb.Local;

/**
 * Hashes and checks credentials, salted with the owner id and optionally keyed by a numbered key
 * generation.
 */
@Local
public interface HashManager {
    /**
     * Validate plaintextCredential against the supplied compareHash, using the supplied HashVersion
     *
     * @param id
     *            used as salt
     * @param plaintextCredential
     *            to validate
     * @param hashVersion
     *            the used hash version
     * @param compareHash
     *            to compare against
     * @return true if validated correctly
     */
    boolean validate(final Long id, final String plaintextCredential, final HashVersion hashVersion, final byte[] compareHash);

    /**
     * Same as the four-argument form, but hashes with the given key generation rather than the
     * implementation's default.
     */
    boolean validate(final Long id, final String plaintextCredential, final HashVersion hashVersion, final byte[] compareHash, final Integer keyGeneration);

    /**
     * Get the hash of the credential using the default HashVersion
     *
     * @param id
     *            used as salt
     * @param plaintextCredential
     *            to hash
     * @return the hash
     */
    byte[] getHashedCredential(final Long id, final String plaintextCredential);

    /**
     * Hashes with the given version and the implementation's current key generation.
     */
    byte[] getHashedCredential(final Long id, final String plaintextCredential, final HashVersion hashVersion);

    /**
     * Full form; all shorter overloads delegate here with defaults filled in.
     */
    byte[] getHashedCredential(final Long id, final String plaintextCredential, final HashVersion hashVersion, final Integer keyGeneration);

    /**
     * Get the new HMAC hash version format of a credential
     *
     * @param salt
     * @param plaintextLegacyHash
     * @return the HMAC hash
     */
    byte[] getHmacHash(final byte[] salt, final byte[] plaintextLegacyHash);

    /**
     * Same as the two-argument form with an explicit hash version.
     */
    byte[] getHmacHash(final byte[] salt, final byte[] plaintextLegacyHash, final HashVersion hashVersion);

    /**
     * The keyGeneration picks which stored key is used when the version takes its key from the
     * database.
     */
    byte[] getHmacHash(final byte[] salt, final byte[] plaintextLegacyHash, final HashVersion hashVersion, final Integer keyGeneration);

    /**
     * Validate the old hash format against a new HMAC version of the hash
     *
     * @param salt
     * @param plaintextLegacyHash
     * @param newHashFormat
     * @return true if validated
     */
    boolean validateHmacHash(final byte[] salt, final byte[] plaintextLegacyHash, final byte[] newHashFormat);

    /**
     * Checks against a hash built with the given version rather than the default one.
     */
    boolean validateHmacHash(final byte[] salt, final byte[] plaintextLegacyHash, final byte[] newHashFormat, final HashVersion hashVersion);

    /**
     * @return the current default HashVersion
     */
    HashVersion getCurrentHashVersion();
}
