/*
 * Adapts an HttpRequest to ClientRequestWrapper, so header writes go into the request's header map
 * and the body is exposed as a byte stream.
 */
package com.ericsson.lwac.net.http.client;

import com.ericsson.lwac.net.http.client.security.ClientRequestWrapper;
import com.ericsson.lwac.net.http.core.HttpHeader;
import com.ericsson.lwac.net.http.core.HttpHeaders;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Optional;

public class HttpRequestWrapper implements ClientRequestWrapper {

  private final HttpRequest request;

  public HttpRequestWrapper(HttpRequest request) {
    this.request = request;
  }

  @Override
  public void setHeader(String headerName, String headerValue) {
    request.setHeader(HttpHeader.fromNameAndValue(headerName, headerValue));
  }

  @Override
  public HttpHeaders getHeaders() {
    return request.getHeaders();
  }

  @Override
  public InputStream getRequestStream() {
    // A null body becomes an empty stream; each call creates a new stream over the body's UTF-8
    // bytes.
    String body = Optional.ofNullable(request.getBody()).orElse("");
    return new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8));
  }
}
