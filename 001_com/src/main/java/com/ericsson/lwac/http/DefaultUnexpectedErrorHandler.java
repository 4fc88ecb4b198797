/*
 * Fallback for exceptions in an HTTP service handler that only logs a warning, writes nothing to
 * the response stream and reports plain text as its content type.
 */
package com.ericsson.lwac.http;

import com.ericsson.lwac.http.types.Version;

import java.io.OutputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultUnexpectedErrorHandler implements UnexpectedErrorHandler {

  private static final Logger logger = LoggerFactory.getLogger(DefaultUnexpectedErrorHandler.class);

  @Override
  public void handle(RequestCorrelationId correlationId, String operation, Version version, OutputStream response, Exception e) {
    // A null version is logged as an empty string, and the exception goes last so SLF4J prints its
    // stack trace.
    logger.warn("Unexpected exception in http service handler ({}:{})", operation, version != null ? version : "", e);
  }

  @Override
  public String getContentType() {
    return "text/plain";
  }

}
