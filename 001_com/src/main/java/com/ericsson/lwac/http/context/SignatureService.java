package com.ericsson.lwac.http.context;

import com.ericsson.lwac.deployer.service.ServiceLifecycle;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;

/**
 * Service for generating JWS signatures.
 */
public interface SignatureService extends ServiceLifecycle {

    /**
     * Generates a JWS signature for the given JSON string. Returns the whole signature object like ENCODED_HEADERS.ENCODED_JSON.COMPACT_SERIALIZED_SIGNATURE.
     *
     * @param jsonData to be signed
     *
     * @return a JWS signature for the given JSON string. Returns the whole signature object like ENCODED_HEADERS.ENCODED_JSON.COMPACT_SERIALIZED_SIGNATURE.
     *
     * @throws NoSuchAlgorithmException no such algorithm exception
     * @throws NoSuchProviderException  no such provider exception
     * @throws InvalidKeyException      invalid key exception
     * @throws SignatureException       signature error
     * @throws IOException              io error
     */
    String sign(String jsonData) throws NoSuchAlgorithmException, NoSuchProviderException, InvalidKeyException, SignatureException, IOException;

    /**
     * Verifies the validity of a JWS signature (RS256). The signature contained in the JWS object is compared against the given JSON string.
     *
     * @param jwsData  to be verified
     * @param jsonData json as it is expected its current content (which should match with the content from the jwsData)
     * @return true if the JWS is validly signed and matches the given JSON, false otherwise
     * @throws IOException              io exception
     * @throws NoSuchAlgorithmException no such algorithm exception
     * @throws NoSuchProviderException  no such provider exception
     * @throws InvalidKeyException      invalid key exception
     * @throws SignatureException       invalid signature exception
     */
    boolean verify(String jwsData, String jsonData) throws IOException, NoSuchAlgorithmException, NoSuchProviderException, InvalidKeyException, SignatureException;
}
