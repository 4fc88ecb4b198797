package com.ericsson.lwac.security;

/**
 * A class for calculating and checking hashes.
 */
public interface HashHandler {

    /**
     * Calculates the salted hash from a password (or incoming authentication string).
     * <p>
     * For input: (salt, input)= s,x and hashIterations=n, hashVersion=v the result will be H<sup>n</sup><sub>v</sub>(s+H<sup>n</sup><sub>v</sub>(x))
     * </p>
     *
     * @param salt
     *            The salt to hash with.
     * @param password
     *            The password to hash.
     * @param hashVersion
     *            The hash version to hash with.
     * @return The hash value.
     */
    byte[] saltedIteratedHash(byte[] salt, byte[] password, HashVersion hashVersion);

    /**
     * Calculates the salted hash from a userid and password (or incoming authentication string).
     * <p>
     * For input: (userid, password)=a,p and HashHandler.hashIterations=n, HashHandler.hashVersion=m the result will be H<sup>n</sup>(userid+H<sup>n</sup><sub>v</sub>(password))
     * </p>
     *
     * @param userId
     *            An identity to use in the salted hash, i.e. the user for which we try to authenticate.
     * @param password
     *            The password to hash.
     * @return The hash value.
     */
    byte[] getHashedPassword(Long userId, String password);

    /**
     * Calculates the salted hash from a userid and password (or incoming authentication string).
     * <p>
     * For input: (userid, password)=a,p and HashHandler.hashIterations=n, HashHandler.hashVersion=m the result will be H<sup>n</sup>(userid+H<sup>n</sup><sub>v</sub>(password))
     * </p>
     *
     * @param userId
     *            An identity to use in the salted hash, i.e. the user for which we try to authenticate.
     * @param password
     *            The password to hash.
     * @param hashVersion
     *            The hash version to hash with.
     * @return The hash value.
     */
    byte[] getHashedPassword(Long userId, String password, HashVersion hashVersion);

    /**
     * Calculates the salted hash from a password (or incoming authentication string) using a given hash algorithm.
     * <p>
     * For input: (salt, input)= s,x and hashIterations=n, hashVersion=v the result will be H<sup>n</sup><sub>v</sub>(s+H<sup>n</sup><sub>v</sub>(x))
     * </p>
     *
     * @param hashVersion
     *            The hash version to hash with.
     * @param salt
     *            The salt to hash with.
     * @param password
     *            The password to hash.
     * @param hashIterations
     *            The number of hash iterations.
     * @return The hash value.
     */
    byte[] saltedIteratedHashWithAlgorithm(HashVersion hashVersion, byte[] salt, byte[] password, int hashIterations);

    /**
     * Calculates the salted hash from a password (or incoming authentication string) using a given hash algorithm.
     * <p>
     * For input: (salt, input)= s,x and hashIterations=n, hashVersion=v the result will be H<sup>n</sup><sub>v</sub>(s+H<sup>n</sup><sub>v</sub>(x))
     * </p>
     *
     * @param hashVersion
     *            The hash version to hash with.
     * @param salt
     *            The salt to hash with.
     * @param password
     *            The password to hash.
     * @return The hash value.
     */
    byte[] saltedIteratedHashWithAlgorithm(HashVersion hashVersion, byte[] salt, byte[] password);

    /**
     * Calculates the salted hash and verify it against input hash.
     *
     * @param userId
     *            The identity used in the salted hash.
     * @param password
     *            The password to hash.
     * @param hashVersion
     *            The hash version to hash with.
     * @param expectedHash
     *            The hash to compare with.
     * @return true if the calculated hash matches the expected hash.
     */
    boolean validate(Long userId, String password, HashVersion hashVersion, byte[] expectedHash);

    /**
     * Calculates the salted hash and verify it against input hash.
     *
     * @param salt
     *            The salt.
     * @param hashVersion
     *            The hash version to hash with.
     * @param password
     *            The password to hash.
     * @param expectedHash
     *            The hash to compare with.
     * @return true if the calculated hash matches the expected hash.
     */
    boolean validateWithSalt(byte[] salt, HashVersion hashVersion, byte[] password, byte[] expectedHash);

    /**
     * Compute a hash from a string, n number of times
     *
     * @param input
     *            The string to hash.
     * @return The hash value.
     */
    byte[] iteratedHash(byte[] input, HashVersion hashVersion);

    /**
     * Compute a hash from a string
     *
     * @param input
     *            The input string to hash.
     * @return The hash value from hashing the string.
     */
    byte[] hash(byte[] input);

    /**
     * Compute a hash from a string
     *
     * @param input
     *            The input string to hash.
     * @param hashVersion
     *            Hash version used to hash.
     * @return The hash value from hashing the string.
     */
    byte[] hash(byte[] input, HashVersion hashVersion);
}
