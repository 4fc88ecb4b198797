/*
 * Request view used for signing: headers can be written and the body read, and header reading
 * defaults to HttpHeaders.EMPTY.
 */
package com.ericsson.lwac.net.http.client.security;

import com.ericsson.lwac.net.http.core.HttpHeaders;

import java.io.InputStream;

public interface ClientRequestWrapper {

  void setHeader(String headerName, String headerValue);

  default HttpHeaders getHeaders() {
    return HttpHeaders.EMPTY;
  }

  InputStream getRequestStream();
}
