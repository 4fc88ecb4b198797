// Stand-in for the application container's hash handler (the container is a host program, not in the tree;
// com.ericsson.lwac.ObjectHelperFactory loads it by name): the plain digests of HashVersion (SHA1, SHA-512) with
// the version's iterations, salted as the HashHandler interface says, H^n(s + H^n(x)); for a user the salt is the
// user id's decimal text. The HMAC versions need a key, which only the callers have (HashManagerBean).
package com.ericsson.lwac.security;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashHandlerImpl implements HashHandler {

    private static final HashVersion DEFAULT_VERSION = HashVersion.SHA512;

    private static MessageDigest digest(final HashVersion hashVersion) {
        if (hashVersion.toString().startsWith("Hmac")) {
            throw new IllegalArgumentException(hashVersion.name() + " needs a key; the hash handler has none");
        }
        try {
            return MessageDigest.getInstance(hashVersion.toString());
        } catch (final NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] iterate(final byte[] input, final HashVersion hashVersion, final int iterations) {
        final MessageDigest digest = digest(hashVersion);
        byte[] result = input;
        for (int i = 0; i < iterations; i++) {
            result = digest.digest(result);
        }
        return result;
    }

    private static byte[] concatenate(final byte[] first, final byte[] second) {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(first);
        out.writeBytes(second);
        return out.toByteArray();
    }

    @Override
    public byte[] saltedIteratedHash(final byte[] salt, final byte[] password, final HashVersion hashVersion) {
        return saltedIteratedHashWithAlgorithm(hashVersion, salt, password, hashVersion.getHashIterations());
    }

    @Override
    public byte[] getHashedPassword(final Long userId, final String password) {
        return getHashedPassword(userId, password, DEFAULT_VERSION);
    }

    @Override
    public byte[] getHashedPassword(final Long userId, final String password, final HashVersion hashVersion) {
        return saltedIteratedHash(String.valueOf(userId).getBytes(StandardCharsets.UTF_8), password.getBytes(StandardCharsets.UTF_8), hashVersion);
    }

    @Override
    public byte[] saltedIteratedHashWithAlgorithm(final HashVersion hashVersion, final byte[] salt, final byte[] password, final int hashIterations) {
        return iterate(concatenate(salt, iterate(password, hashVersion, hashIterations)), hashVersion, hashIterations);
    }

    @Override
    public byte[] saltedIteratedHashWithAlgorithm(final HashVersion hashVersion, final byte[] salt, final byte[] password) {
        return saltedIteratedHash(salt, password, hashVersion);
    }

    @Override
    public boolean validate(final Long userId, final String password, final HashVersion hashVersion, final byte[] expectedHash) {
        return MessageDigest.isEqual(getHashedPassword(userId, password, hashVersion), expectedHash);
    }

    @Override
    public boolean validateWithSalt(final byte[] salt, final HashVersion hashVersion, final byte[] password, final byte[] expectedHash) {
        return MessageDigest.isEqual(saltedIteratedHash(salt, password, hashVersion), expectedHash);
    }

    @Override
    public byte[] iteratedHash(final byte[] input, final HashVersion hashVersion) {
        return iterate(input, hashVersion, hashVersion.getHashIterations());
    }

    @Override
    public byte[] hash(final byte[] input) {
        return hash(input, DEFAULT_VERSION);
    }

    @Override
    public byte[] hash(final byte[] input, final HashVersion hashVersion) {
        return iterate(input, hashVersion, 1);
    }
}
