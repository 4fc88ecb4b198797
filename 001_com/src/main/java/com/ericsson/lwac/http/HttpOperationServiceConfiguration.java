/*
 * Immutable pair of string settings, an unexpected-error handler and a context, built through the
 * nested mutable Builder. Callers get one from builder(), set either value in any order, then call
 * build(), which copies the builder's current fields.
 */
package com.ericsson.lwac.http;

public final class HttpOperationServiceConfiguration {

  private final String unexpectedErrorHandler;
  private final String context;

  private HttpOperationServiceConfiguration(Builder builder) {
    this.unexpectedErrorHandler = builder.unexpectedErrorHandler;
    this.context = builder.context;
  }

  public static Builder builder() {
    return new Builder();
  }

  public String getUnexpectedErrorHandler() {
    return unexpectedErrorHandler;
  }

  public String getContext() {
    return context;
  }

  public static final class Builder {
    private String unexpectedErrorHandler;
    private String context;

    public Builder unexpectedErrorHandler(String unexpectedErrorHandler) {
      this.unexpectedErrorHandler = unexpectedErrorHandler;
      return this;
    }
    public Builder context(String context) {
      this.context = context;
      return this;
    }

    /**
     * Each call makes a new instance, so later setter calls don't change ones already built. Unset
     * fields stay null.
     */
    public HttpOperationServiceConfiguration build() {
      return new HttpOperationServiceConfiguration(this);
    }
  }
}
