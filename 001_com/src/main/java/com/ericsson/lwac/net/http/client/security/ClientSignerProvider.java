package com.ericsson.lwac.net.http.client.security;

import com.ericsson.lwac.net.http.core.security.SignatureVerificationFailedException;
import com.ericsson.lwac.net.http.core.security.SignerProviderException;
import com.ericsson.lwac.net.http.core.security.SigningChallenge;

/**
 * signMessage and verifyMessage are paired: the challenge returned when signing is passed back to
 * verify the matching response.
 */
public interface ClientSignerProvider {

  /**
   * Providers shall implement this method to perform signing.
   *
   * @param request The request that holds the payload and the headers where the signature value will be added.
   * @param requestType A class that identifies the current request type.
   *
   * @return A {@link SigningChallenge} implementation containing the signature used when preparing the outbound message
   */
  SigningChallenge signMessage(ClientRequestWrapper request, Class<?> requestType) throws SignerProviderException;

  /**
   * Providers shall implement this method to perform signature verification.
   *
   * @param response The response representation including headers and stream.
   * @param responseType A class that identifies the current response type.
   * @param challengePair The {@link SigningChallenge} created in the {@code #signMessage} method
   */
  void verifyMessage(ClientResponseWrapper response, Class<?> responseType, SigningChallenge challengePair) throws SignatureVerificationFailedException;
}
