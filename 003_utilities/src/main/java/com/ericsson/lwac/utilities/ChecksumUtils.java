package com.ericsson.lwac.utilities;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Set of utility methods for calculating checksum. Checksum is based on sha1
 * algorithm.
 *
 */
public final class ChecksumUtils {

	private static final int BUFFERSIZE = 1024;

	/**
	 * Private default constructor to avoid instantiation.
	 */
	private ChecksumUtils() {
	}

	/**
	 * Method which create checksum based on input stream data.
	 *
	 * @param inputStream
	 *            the stream that will be read; usually an {@code ByteArrayInputStream} or
	 *            {@code FileInputStream} object
	 * @return returns checksum. May be not equal to 40 characters.
	 * @throws IOException
	 *             thrown when reading problem occurs
	 */
	public static String calculateChecksum(final InputStream inputStream) throws IOException {
		// BigInteger drops leading zeros, so a digest starting with a zero byte yields fewer than
		// 40 hex digits.
		return prepareChecksum(inputStream).toString(16);
	}

	/**
	 * Method which creates complete checksum of data in input stream.
	 *
	 * @param inputStream
	 *            the stream that will be read; usually an {@code ByteArrayInputStream} or
	 *            {@code FileInputStream} object
	 * @return String representing checksum. Method returning always 40
	 *         characters long checksum with added missing leading zeros if necessary.
	 * @throws IOException
	 *             thrown when reading problem occurs
	 */
	public static String calculateCompleteChecksum(final InputStream inputStream) throws IOException {
		final StringBuilder checksum = new StringBuilder(prepareChecksum(inputStream).toString(16));
		// Left-pads with zeros to the full 40 hex digits of a 160 bit SHA-1 digest.
		while (checksum.length() < 40) {
			checksum.insert(0, "0");
		}

		return checksum.toString();
	}

	/**
	 * Method which reads the whole stream and computes its SHA-1 digest.
	 *
	 * @param inputStream
	 *            stream that will be read
	 * @return BigInteger with checksum.
	 * @throws IOException
	 *             thrown when there is a problem with reading
	 */
	private static BigInteger prepareChecksum(final InputStream inputStream) throws IOException {

		// Throws NullPointerException here if SHA1 is unavailable, because createDigestInputStream
		// then returns null.
		final DigestInputStream digestInputStream = createDigestInputStream(inputStream);
		final BufferedInputStream bis = new BufferedInputStream(digestInputStream);
		final byte[] buffer = new byte[BUFFERSIZE];

		int count;
		// Reading alone feeds the digest; the data is discarded and the loop stops at end of
		// stream, when read returns -1.
		do {
			count = bis.read(buffer);
		} while (count == buffer.length || count > 0);
		// Closing the buffered stream also closes the stream passed in by the caller.
		bis.close();

		// Signum 1 keeps the digest positive so a leading high bit does not produce a negative
		// number.
		return new BigInteger(1, digestInputStream.getMessageDigest().digest());
	}

	/**
	 * Method returning {@code DigestInputStream}.
	 *
	 * @param inputStream
	 *            input stream
	 * @return {@code DigestInputStream}, or null if SHA1 is not available
	 */
	public static DigestInputStream createDigestInputStream(final InputStream inputStream) {

		DigestInputStream digestInputStream = null;
		try {
			final MessageDigest md = MessageDigest.getInstance("SHA1");
			digestInputStream = new DigestInputStream(inputStream, md);
		} catch (final NoSuchAlgorithmException e) {
			// skip exception
		}

		return digestInputStream;
	}
}
