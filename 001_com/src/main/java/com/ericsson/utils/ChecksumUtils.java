package com.ericsson.utils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Utils class where helper methods related to checksum handling are implemented
 */
public final class ChecksumUtils
{

    private static final int BUFFERSIZE = 1024;

    public static String calculateChecksum(InputStream inputStream) throws IOException
    {
        // BigInteger.toString drops leading zeros, so this string can be shorter than 40
        // characters. Use calculateCompleteChecksum where a fixed width is needed.
        return prepareChecksum(inputStream).toString(16);
    }

    /**
     * Returns the checksum as a 40 character long hexadecimal string, making sure there are leading zero-characters if checksum length is shorter
     * 
     * @param inputStream
     *        input stream of file where checksum is needed
     * @return Checksum transformed into a 40 character long hexadecimal string
     * @throws IOException
     */
    public static String calculateCompleteChecksum(InputStream inputStream) throws IOException
    {
        String checksum = prepareChecksum(inputStream).toString(16);
        // A SHA-1 digest is 160 bits, which is 40 hex digits. Left-padding restores any zeros that
        // toString dropped.
        while (checksum.length() < 40)
        {
            checksum = "0" + checksum;
        }
        return checksum;
    }

    private static BigInteger prepareChecksum(InputStream inputStream) throws IOException
    {
        DigestInputStream digestInputStream = createDigestInputStream(inputStream);
        BufferedInputStream bis = new BufferedInputStream(digestInputStream);

        byte buffer[] = new byte[BUFFERSIZE];

        // The data is read only so that the DigestInputStream feeds every byte into the digest.
        // The buffer contents are thrown away.
        int count = 0;
        do
        {
            // The loop ends when read returns -1 at end of stream. Any positive count keeps it
            // reading.
            count = bis.read(buffer);
        }
        while (count == buffer.length || count > 0);

        // Closing the buffered stream also closes the caller's stream, so the caller must not
        // reuse it.
        bis.close();
        // Signum 1 makes the digest bytes read as a non-negative number, so the hex string never
        // carries a minus sign.
        return new java.math.BigInteger(1, digestInputStream.getMessageDigest().digest());
    }

    /**
     * Create DigestInputStream
     * 
     * @param inputStream
     *        Inputstram to use when creating the DigestInputStram
     * @return initiated DigestInputStream object or null if no object initiated
     */
    public static DigestInputStream createDigestInputStream(InputStream inputStream)
    {
        MessageDigest md = null;
        DigestInputStream digestInputStream = null;
        try
        {
            md = MessageDigest.getInstance("SHA1");
            digestInputStream = new DigestInputStream(inputStream, md);
        }
        catch (NoSuchAlgorithmException ignored)
        {
        }
        // This is null when the platform lacks SHA1. prepareChecksum would then fail when it wraps
        // the stream.
        return digestInputStream;
    }

    /**
     * Create DigestInputStream based on a file
     * 
     * @param file
     *        file to open inputstream from
     * @return DigestInputStream based on file
     * @throws FileNotFoundException
     *         If not able to open file stream
     */
    public static DigestInputStream createDigestInputStream(File file) throws FileNotFoundException
    {
        // The file stream opened here is owned by the returned stream, and closing that stream
        // closes the file.
        return createDigestInputStream(new FileInputStream(file));
    }
}
