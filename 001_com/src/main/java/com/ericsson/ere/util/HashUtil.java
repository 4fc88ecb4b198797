package com.ericsson.ere.util;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.util.Base64;
import java.util.Optional;
import java.util.logging.Logger;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * This class is a utility class for hashing passwords with a salt. It
 * generates a salt and stores the salt before the text hash. The hashing of
 * text with a salt is a way you can securely store a hash on a server or in a
 * database without the risk of someone using it against your application from
 * looking up the hash against a selection of known hashes made by them known as
 * a rainbow table attack. These coded texts are salted against the rainbow
 * attack by adding a salt of characters to the text before hashing.
 */
public final class HashUtil {
	private static final Logger myLogger = Logger.getLogger(HashUtil.class.getName());
	/**
	 * Bytes of random salt before Base64 encoding; 128 bytes give 172 characters.
	 */
	private static final int DEFAULT_SALT_LENGTH = 128;
	private static final int ITERATIONS = 1723;
	/**
	 * Derived key length in bits, i.e. 64 bytes, which is 88 Base64 characters.
	 */
	private static final int KEY_LENGTH = 512;

	private HashUtil()
	{
		new AssertionError();
	}

	/**
	 * Generates an Optional salt against a dictionary attack on a password hash.
	 * 
	 * @param length - specified length of byte array
	 * @return randomly generated salt in an OPTIONAL.
	 */
	private static Optional<String> generateSalt(final int length)
	{
		byte[] salt = null;
		try
		{
			// getInstanceStrong may block while the system gathers entropy.
			final SecureRandom mySecureRandom = SecureRandom.getInstanceStrong();
			salt = new byte[length];
			mySecureRandom.nextBytes(salt);
			if (length < 1)
			{
				myLogger.finest("Salt length can not be less than 1.");
				return Optional.empty();
			}
		}
		catch (NoSuchAlgorithmException e)
		{
			myLogger.finest("Invalid algorithm.");
		}
		return Optional.of(Base64.getEncoder().encodeToString(salt));
	}

	/**
	 * Delegates salt generation with a default configuration.
	 * 
	 * @return randomly generated salt of the default length
	 */
	private static Optional<String> generateSalt()
	{
		return generateSalt(DEFAULT_SALT_LENGTH);
	}

	/**
	 * Takes a character password and hashes it using the
	 * PBKDF2WithHmacSHA512 algorithm with the provided salt.
	 * 
	 * @param password the password to hash
	 * @param salt the salt
	 * @return the salt and the hashed password separated by a colon, or an
	 *         empty string if hashing failed.
	 */
	private static Optional<String> hashPassword(final char password[], final String salt)
	{
		// Salt string bytes, not the decoded salt, feed the key spec, so verify must pass the same
		// Base64 text.
		final PBEKeySpec spec = new PBEKeySpec(password, salt.getBytes(), ITERATIONS, KEY_LENGTH);
		String saltedText = "";
		try
		{
			final String ALGORITHM = "PBKDF2WithHmacSHA512";
			final SecretKeyFactory fac = SecretKeyFactory.getInstance(ALGORITHM);
			final byte[] secret = fac.generateSecret(spec).getEncoded();
			// Result format is salt + ":" + hash; Base64 never contains ':', so split(":")
			// recovers the salt.
			saltedText = salt + ":" + Base64.getEncoder().encodeToString(secret);

		}
		catch (NoSuchAlgorithmException | InvalidKeySpecException ex)
		{
			myLogger.finest("The choosen algorithm is faulty or invalid key.");
		}
		finally
		{
			// Clears the spec's internal copy of the password whether hashing succeeded or not.
			spec.clearPassword();
		}

		return Optional.of(saltedText);

	}

	/**
	 * Delegates hashing and salting of password with a newly generated salt.
	 * 
	 * @param password the password to hash
	 * @return the salt and the hashed password separated by a colon
	 */
	public static final String hash(char[] password)
	{
		// Each call uses a fresh salt, so the same password gives a different key every time.
		final String salt = generateSalt().get();
		return hashPassword(password, salt).get();
	}

	/**
	 * Checks a password against a key previously produced by {@link #hash(char[])}.
	 * 
	 * @param password the password to check
	 * @param key the salt and hash separated by a colon
	 * @return boolean - evaluates key as true or false.
	 */
	public static boolean verify(char[] password, String key)
	{
		// Hashing again with the stored salt must reproduce the exact key text for a match.
		final String salt = key.split(":")[0];
		final Optional<String> optEncrypted = hashPassword(password, salt);
		if (!optEncrypted.isPresent())
		{
			return false;
		}

		return optEncrypted.get().equals(key);
	}

}
