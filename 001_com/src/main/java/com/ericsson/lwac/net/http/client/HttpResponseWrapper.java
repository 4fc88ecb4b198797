/*
 * Adapts an HttpResponse to ClientResponseWrapper, turning its optional headers and content into
 * the nullable header lookup and the stream this interface expects.
 */
package com.ericsson.lwac.net.http.client;

import com.ericsson.lwac.net.http.client.security.ClientResponseWrapper;
import com.ericsson.lwac.net.http.core.security.SignerProviderException;

import jakarta.annotation.Nullable;

import java.io.InputStream;
import java.util.Optional;

public class HttpResponseWrapper implements ClientResponseWrapper {

  private final HttpResponse response;

  public HttpResponseWrapper(HttpResponse response) {
    this.response = response;
  }

  @Override
  @Nullable
  public String getHeader(String headerName) {
    // Returns null both when the response has no headers and when no header matches; the name
    // match is case-insensitive and takes the first one found.
    return response.getHeaders().flatMap(headers -> headers.findFirst(headerName)).orElse(null);
  }

  @Override
  public InputStream getResponseStream() {
    // Absent content is reported as a SignerProviderException rather than an empty stream.
    return response.getContentAsStream().orElseThrow(() -> new SignerProviderException("Failed to read http entity content"));
  }

  @Override
  public Optional<Integer> getHttpStatusCode() {
    // Always present; a response from the builder always has a non-null status.
    return Optional.of(response.getStatus().getValue());
  }
}
