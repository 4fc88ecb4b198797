package com.ericsson.lwac.net.http.client;

/**
 * Factory interface for HTTP responses.
 *
 */
public interface HttpResponseFactory<T> {

  /**
   * Creates an HTTP response of type {@code T} for the given server response.
   *
   * @param serverResponse the HTTP server response
   * @return an HTTP response
   */
  T build(HttpResponse serverResponse);
}
