package com.ericsson.lwac.utilities;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import org.bouncycastle.util.encoders.Hex;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class that contains useful methods for encryption/decryption manipulations.
 *
 */
public final class BaseEncryption {

    private static final String AES_METHOD = "AES";
    private static final String AES_METHOD_PADDING = "AES/CBC/PKCS5Padding";
    private static final int AES_KEY_SIZE = 256;
    private static final int IV_SIZE = 16;
    public static final String JCE_PROVIDER = "SunJCE";
    public static final String RSA_METHOD = "RSA";
    public static final String RSA_METHOD_PADDING = "RSA/ECB/PKCS1Padding";
    public static final String RSA_PROVIDER = "SunRsaSign";
    private static final Logger logger = LoggerFactory.getLogger(BaseEncryption.class);

    private BaseEncryption() {
        throw new IllegalStateException("Utility class, can not instantiate");
    }

    /**
     * Method creates cipher for AES encryption.
     *
     * @param iv
     *            initialization vector.
     * @param key
     *            key used for encryption.
     * @return instance of Cipher class, or null if it could not be created.
     */
    public static Cipher createAesCipher(final IvParameterSpec iv, final SecretKey key) {
        // Stays null when the transformation is unavailable or the key or IV is rejected; callers
        // must check for null before use.
        Cipher cipher = null;
        try {
            // CBC with PKCS5 padding, so the same key and IV are needed to decrypt and the output
            // length is rounded up to a 16 byte block.
            cipher = Cipher.getInstance(AES_METHOD_PADDING);
            cipher.init(Cipher.ENCRYPT_MODE, key, iv);
        } catch (Exception e) {
            logger.error("Unexpected exception during creation of AES cipher", e);
        }
        return cipher;
    }

    /**
     * Copy method.
     *
     * @param inputStream
     *            input stream.
     * @param outputStream
     *            output stream.
     * @throws IOException
     *             thrown when reading or writing problem occurs.
     */
    public static void copy(final InputStream inputStream, final OutputStream outputStream) throws IOException {
        // Copies until end of stream; neither stream is closed here, so ownership stays with the
        // caller.
        final byte[] buffer = new byte[1024];
        int bytesRead;
        while ((bytesRead = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, bytesRead);
        }
    }

    /**
     * Method which fills the whole buffer with content read from the stream.
     *
     * @param in
     *            input stream.
     * @param buffer
     *            buffer to fill.
     * @throws IOException
     *             thrown when there is a problem with reading or the stream ends before the buffer is full.
     */
    public static void fill(final InputStream in, final byte[] buffer) throws IOException {
        int read;
        final int size = buffer.length;
        // A single read may return fewer bytes than asked, so the loop advances start by the count
        // actually read until the buffer is full.
        for (int start = 0; start < size; start += read) {
            read = in.read(buffer, start, size - start);
            // A stream shorter than the buffer is an error rather than a partially filled buffer.
            if (read == -1) {
                throw new IOException("End of buffer reached");
            }
        }
    }

    /**
     * This method encrypts text with the given cipher and encodes the result as Base64.
     *
     * @param cipher
     * @param text
     * @return encrypted text in String format, empty string on encryption error.
     */
    public static String encrypt(final Cipher cipher, final String text) {
        try {
            // Plain text is turned into bytes with the platform default charset, so decryption on
            // a platform with another default may not restore the same text.
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(Charset.defaultCharset())));
        } catch (BadPaddingException | IllegalBlockSizeException e) {
            logger.error("Error during encrypting", e);
            // Returns an empty string instead of throwing, so callers cannot tell a failure from
            // an empty result without checking.
            return "";
        }
    }

    /**
     * Method decrypt base64 AES password.
     *
     * @param key
     *            decryption key.
     * @param text
     *            input text to decode.
     * @param iv
     *            initialization vector.
     * @return returns decrypted password.
     * @throws IOException
     *             thrown when decryption error occurs.
     */
    public static String decrypt(final SecretKey key, final String text, final IvParameterSpec iv) throws IOException {
        try {
            final Cipher cipher = Cipher.getInstance(AES_METHOD_PADDING);
            cipher.init(Cipher.DECRYPT_MODE, key, iv);
            // The decrypted bytes are decoded with the platform default charset, matching encrypt
            // only when both sides share that default.
            return new String(cipher.doFinal(Base64.getDecoder().decode(text)));
        } catch (Exception e) {
            // Every failure, including a wrong key, wrong IV, bad Base64 or bad padding, is
            // reported as an IOException with the cause attached.
            throw new IOException("Unexpected exception during AES decrypting", e);
        }
    }

    /**
     * Method which encrypt AES key.
     *
     * @param aesKey
     *            AES key.
     * @param publicKey
     *            Public key to encrypt.
     * @return byte array of encrypted key.
     * @throws IOException
     *             thrown when there is a problem with encrypting.
     */
    public static byte[] encryptSecretKey(final SecretKey aesKey, final RSAPublicKey publicKey) throws IOException {
        byte[] cipherText;
        try {
            final Cipher pkCipher = Cipher.getInstance(RSA_METHOD_PADDING);
            pkCipher.init(Cipher.WRAP_MODE, publicKey);
            cipherText = pkCipher.wrap(aesKey);
        } catch (Exception e) {
            // The cause is not attached, so the original reason for the failure is lost.
            throw new IOException("Bad key");
        }

        return cipherText;
    }

    /**
     * Decypher symmetric secret key.
     *
     * @param encryptedAesKey
     *            string contains encrypted symmetric key.
     * @param privateKey
     *            RSA private key.
     * @return symmetric key.
     */
    public static SecretKey decryptSecretKey(final byte[] encryptedAesKey, final RSAPrivateKey privateKey)
            throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException {
        final Cipher pkCipher = Cipher.getInstance(RSA_METHOD_PADDING);
        pkCipher.init(Cipher.UNWRAP_MODE, privateKey);
        // The unwrapped key is typed as AES regardless of the algorithm the wrapping side used.
        final Key key = pkCipher.unwrap(encryptedAesKey, AES_METHOD, Cipher.SECRET_KEY);

        return (SecretKey) key;
    }

    /**
     * Method which encrypts AES key and IV (as upper-case hex lines) with RSA public key.
     *
     * @param aesKey
     *            encryption key.
     * @param iv
     *            initialization vector.
     * @param pubKey
     *            public key to encrypt AES key.
     * @return encrypted AES key and IV.
     * @throws IOException
     *             thrown when problem with encrypting occurs.
     */

    public static byte[] encryptAesKeyAndIv(final SecretKey aesKey, final IvParameterSpec iv, final RSAPublicKey pubKey)
            throws IOException {
        try {
            final Cipher pkCipher = Cipher.getInstance(RSA_METHOD_PADDING);
            pkCipher.init(Cipher.ENCRYPT_MODE, pubKey);
            final StringBuilder content = new StringBuilder(1024);
            // Layout is the key in upper-case hex, a newline, the IV in upper-case hex, a newline;
            // for a 256 bit key and 16 byte IV that is 64 + 1 + 32 + 1 = 98 bytes.
            content.append(Hex.toHexString(aesKey.getEncoded()).toUpperCase()).append("\n")
                    .append(Hex.toHexString(iv.getIV()).toUpperCase()).append("\n");
            // A whole payload in one RSA PKCS1 block, so it must be at most the modulus size in
            // bytes minus 11; 98 bytes fits a 1024 bit key.
            return pkCipher.doFinal(content.toString().getBytes());
        } catch (Exception e) {
            throw new IOException("Unexpected exception during AES key and IV encrypting", e);
        }
    }

    /**
     * Method which fills buffer with stream content and creates RSA public key from it.
     *
     * @param in
     *            input stream
     * @param encodedKey
     *            buffer for the encoded key.
     * @return return public key.
     * @throws IOException
     *             thrown when problems occur when using provided in stream
     * @throws NoSuchAlgorithmException
     *             thrown when algorithm do not match
     * @throws InvalidKeySpecException
     *             thrown when key is in incorrect format
     */
    public static RSAPublicKey getPublicKeyFromStream(final InputStream in, final byte[] encodedKey) throws IOException,
            NoSuchAlgorithmException, InvalidKeySpecException {

        // The buffer length defines the key length: the stream must hold at least that many bytes
        // and any bytes past it are left unread.
        fill(in, encodedKey);

        return getPublicKey(encodedKey);
    }

    /**
     * Method which creates public RSA key based on DER mode.
     *
     * @param encodedKey
     *            X.509 encoded key as byte array.
     * @return public RSA key.
     * @throws NoSuchAlgorithmException
     *             thrown when algorithm do not match.
     * @throws InvalidKeySpecException
     *             thrown when incorrect key specification occurs.
     */
    public static RSAPublicKey getPublicKey(final byte[] encodedKey) throws NoSuchAlgorithmException,
            InvalidKeySpecException {
        final KeyFactory fact = KeyFactory.getInstance("RSA");
        final X509EncodedKeySpec pubKeySpec = new X509EncodedKeySpec(encodedKey);
        return (RSAPublicKey) fact.generatePublic(pubKeySpec);
    }

    /**
     * Method which fills buffer with stream content and creates RSA private key (PKCS#8) from it.
     *
     * @param in
     *            input stream
     * @param encodedKey
     *            buffer for the encoded key.
     * @return return private key.
     * @throws IOException
     *             thrown when problems occur when using provided in stream
     * @throws NoSuchAlgorithmException
     *             thrown when algorithm do not match
     * @throws InvalidKeySpecException
     *             thrown when key is in incorrect format
     */
    public static RSAPrivateKey getPrivateKeyFromStream(final InputStream in, final byte[] encodedKey)
            throws IOException, NoSuchAlgorithmException, InvalidKeySpecException {
        // Same sizing rule as for the public key: the buffer must be exactly as long as the PKCS#8
        // encoding.
        fill(in, encodedKey);
        final KeyFactory kf = KeyFactory.getInstance(RSA_METHOD);
        final PKCS8EncodedKeySpec privateKeySpec = new PKCS8EncodedKeySpec(encodedKey);
        return (RSAPrivateKey) kf.generatePrivate(privateKeySpec);
    }

    /**
     * Creates AES key.
     *
     * @return AES key.
     * @throws NoSuchAlgorithmException
     */
    public static SecretKey makeAESKey() throws NoSuchAlgorithmException {
        try {
            final KeyGenerator kgen = KeyGenerator.getInstance(AES_METHOD);
            // Requests a 256 bit key; the AES key size used elsewhere follows from this.
            kgen.init(AES_KEY_SIZE);
            return kgen.generateKey();
        } catch (NoSuchAlgorithmException e) {
            logger.error("Bad combination of algorithm and provider");
            throw e;
        }
    }

    /**
     * Method which creates initializationVector with specified size.
     *
     * @param text
     *            input text.
     * @return initialization vector.
     */
    public static IvParameterSpec createInitializationVectorWithSpecifiedSize(final String text) {

        // Uses the platform default charset, so the same text may give different IV bytes on
        // different platforms.
        final byte[] bytes = text.getBytes();
        byte[] ivBytes = new byte[IV_SIZE];

        // Longer text is cut to its first 16 bytes; for example a 20 byte text keeps bytes 0 to
        // 15.
        if (bytes.length > IV_SIZE) {
            ivBytes = Arrays.copyOfRange(bytes, 0, IV_SIZE);
        } else if (bytes.length < IV_SIZE) {
            final int paddingSize = IV_SIZE - bytes.length;
            // Shorter text is right-aligned with leading zero bytes; for example a 10 byte text
            // lands in bytes 6 to 15 after 6 zero bytes.
            System.arraycopy(bytes, 0, ivBytes, paddingSize, bytes.length);
        } else {
            ivBytes = bytes;
        }
        return new IvParameterSpec(ivBytes);
    }

    /**
     * Method returns AES method.
     *
     * @return String with aes method.
     */
    public static String getAesMethod() {
        return BaseEncryption.AES_METHOD;
    }
}
