package com.ericsson.lwac.net.http.core;

/**
 * Lists the available HTTP methods.
 *
 */
public enum HttpMethod {
  /**
   * Declared order gives the ordinal and compareTo order.
   */
  OPTIONS, GET, HEAD, POST, PATCH, PUT, DELETE, TRACE, CONNECT
}
