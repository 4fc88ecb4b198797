package com.ericsson.lwac.net.http.client;

import com.ericsson.lwac.net.http.core.HttpHeaders;
import com.ericsson.lwac.net.http.core.HttpResponseCode;
import com.google.common.base.Preconditions;
import com.google.common.net.MediaType;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Optional;

/**
 * Represents an HTTP server response.
 *
 */
public class HttpResponse {

  /**
   * Status is the only field build() requires; contentType, content and headers may all be null.
   */
  @NotNull
  private final HttpResponseCode status;

  @Valid
  private final MediaType contentType;

  @Valid
  private final ByteBuffer content;

  @Valid
  private final HttpHeaders headers;

  protected HttpResponse(Builder builder) {
    status = builder.status;
    contentType = builder.contentType;
    content = builder.content;
    headers = builder.headers;
  }

  /**
   * Returns {@code true} if this response has {@link HttpResponseCode#OK} status, {@code false} otherwise.
   *
   * @return {@code true} if this response has {@link HttpResponseCode#OK} status, {@code false} otherwise
   */
  public boolean isOK() {
    return HttpResponseCode.OK.equals(status);
  }

  /**
   * Returns the HTTP status.
   *
   * @return the HTTP status
   */
  public HttpResponseCode getStatus() {
    return status;
  }

  /**
   * Returns an optional with the response content type if present, empty otherwise.
   *
   * @return an optional with the response content type if present, empty otherwise
   */
  public Optional<MediaType> getContentType() {
    return Optional.ofNullable(contentType);
  }

  /**
   * Returns an optional with the response content if present, empty otherwise.
   *
   * @return an optional with the response content if present, empty otherwise
   */
  public Optional<ByteBuffer> getContent() {
    return Optional.ofNullable(content);
  }

  /**
   * Returns an optional with an {@link InputStream} of the response content if present, empty otherwise.
   *
   * @return an optional with an {@link InputStream} of the response content if present, empty otherwise
   */
  public Optional<InputStream> getContentAsStream() {
    // Reads the bytes from position to limit of a copy, so the content buffer is left as it is.
    return Optional.ofNullable(content).map(ByteBuffer::duplicate).map(b -> {
      byte[] bytes = new byte[b.remaining()];
      b.get(bytes);
      return new ByteArrayInputStream(bytes);
    });
  }

  /**
   * Returns an optional with the response headers if present, empty otherwise.
   *
   * @return an optional with the response headers if present, empty otherwise
   */
  public Optional<HttpHeaders> getHeaders() {
    return Optional.ofNullable(headers);
  }

  /**
   * Commodity method to create a new {@link HttpResponse.Builder}. Same as {@code new HttpResponse.Builder()}.
   *
   * @return a new {@link HttpResponse.Builder}
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Commodity method to create a new HTTP successful response with the provided content type and content.
   *
   * @param contentType the content type
   * @param content the content
   * @return a new HTTP successful response with the provided content type and content
   */
  public static HttpResponse ok(MediaType contentType, String content) {
    // The charset from the media type is used when present, otherwise UTF-8; a null contentType
    // throws here.
    return newBuilder().status(HttpResponseCode.OK).contentType(contentType).content(content, contentType.charset().or(StandardCharsets.UTF_8)).build();
  }

  /**
   * Commodity method to create a new HTTP successful response with the provided content type and content.
   *
   * @param contentType the content type
   * @param content the content
   * @return a new HTTP successful response with the provided content type and content
   */
  public static HttpResponse ok(MediaType contentType, ByteBuffer content) {
    return newBuilder().status(HttpResponseCode.OK).contentType(contentType).content(content).build();
  }

  /**
   * Commodity method to create a new HTTP error response with the provided content type and content.
   *
   * @param contentType the content type
   * @param content the content
   * @return a new HTTP error response with the provided content type and content
   */
  public static HttpResponse error(MediaType contentType, String content) {
    // Always uses status 500, whatever the content says; the charset falls back to UTF-8 as in ok.
    return newBuilder().status(HttpResponseCode.INTERNAL_SERVER_ERROR).contentType(contentType).content(content, contentType.charset().or(StandardCharsets.UTF_8)).build();
  }

  /**
   * Commodity method to create a new HTTP error response with the provided content type and content.
   *
   * @param contentType the content type
   * @param content the content
   * @return a new HTTP error response with the provided content type and content
   */
  public static HttpResponse error(MediaType contentType, ByteBuffer content) {
    return newBuilder().status(HttpResponseCode.INTERNAL_SERVER_ERROR).contentType(contentType).content(content).build();
  }

  /**
   * {@link HttpResponse} builder class.
   *
   */
  public static final class Builder {

    private HttpResponseCode status;
    private MediaType contentType;
    private ByteBuffer content;
    private HttpHeaders headers;

    /**
     * @see HttpResponse#getStatus()
     */
    public Builder status(HttpResponseCode status) {
      this.status = status;
      return this;
    }

    /**
     * @see HttpResponse#getContentType()
     */
    public Builder contentType(MediaType contentType) {
      this.contentType = contentType;
      return this;
    }

    /**
     * @see HttpResponse#getContent()
     */
    public Builder content(ByteBuffer content) {
      this.content = content;
      return this;
    }

    /**
     * @see HttpResponse#getContent()
     */
    public Builder content(String content, Charset charset) {
      // A null content or charset throws here rather than leaving content unset.
      this.content = ByteBuffer.wrap(content.getBytes(charset));
      return this;
    }

    /**
     * @see HttpResponse#getHeaders()
     */
    public Builder headers(HttpHeaders headers) {
      this.headers = headers;
      return this;
    }

    /**
     * Throws an exception if "status" was not populated.
     *
     * @return a new {@link HttpResponse} instance
     */
    public HttpResponse build() {
      Preconditions.checkNotNull(status, "'status' is invalid, can not be null");
      return new HttpResponse(this);
    }
  }
}
