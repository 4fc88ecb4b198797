package com.ericsson.lwac.net.http.core;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import jakarta.validation.Valid;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import javax.annotation.concurrent.Immutable;

/**
 * Represents the collection of {@link HttpHeader}s to be sent during an HTTP request or received during an HTTP response.
 * <p>
 * Instances of this class should be created using {@link HttpHeaders#newBuilder()}.
 */
@Immutable
public final class HttpHeaders implements Iterable<HttpHeader> {

  /**
   * Shared empty instance; Builder.build() returns this same object when no header was added.
   */
  public static final HttpHeaders EMPTY = new HttpHeaders(ImmutableList.of());

  @Valid
  private final List<HttpHeader> headers;

  /**
   * The list is stored as given, so callers must pass a list nobody else modifies.
   */
  protected HttpHeaders(List<HttpHeader> headers) {
    this.headers = headers;
  }

  /**
   * Returns the list of headers.
   *
   * @return the list of headers
   */
  public Collection<HttpHeader> getHeaders() {
    return Collections.unmodifiableCollection(headers);
  }

  @Override
  public int hashCode() {
    return Objects.hash(headers);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    HttpHeaders that = (HttpHeaders) obj;
    // Equality depends on order and on exact header objects, so the same headers in a different
    // order are unequal.
    return Objects.equals(headers, that.headers);
  }

  @Override
  public Iterator<HttpHeader> iterator() {
    return getHeaders().iterator();
  }

  /**
   * Returns the value of the first found header with the given {@code name} as an {@link Optional} of {@link String}.
   * <p>
   * The name matching is case-insensitive.
   *
   * @param name the header's name
   * @return the value of the first found header with the given {@code name} as an {@link Optional} of {@link String}
   */
  public Optional<String> findFirst(String name) {
    Preconditions.checkNotNull(name, "'name' is invalid, cannot be null");
    return StreamSupport.stream(spliterator(), false).filter(value -> name.equalsIgnoreCase(value.getName())).map(HttpHeader::getValue).findFirst();
  }

  /**
   * Creates a new {@link HttpHeaders} with the headers having a name different from the provided {@code name}.
   * <p>
   * The name matching is case-insensitive.
   *
   * @param name the header's name
   * @return a new {@link HttpHeaders} without the headers having the provided {@code name}
   */
  public HttpHeaders without(String name) {
    Preconditions.checkNotNull(name, "'name' is invalid, cannot be null");
    // Null entries are filtered out even though the builder never accepts them.
    return newBuilder().headers(headers.stream().filter(input -> input != null && !name.equalsIgnoreCase(input.getName())).collect(Collectors.toList())).build();
  }

  /**
   * Creates a new {@link HttpHeaders} with the headers having names equals to one of the provided {@code names}.
   * <p>
   * Duplicate elements found on the provided {@code names} list are disregarded.
   * The name matching is case-insensitive.
   *
   * @param names the headers' names
   * @return a new {@link HttpHeaders} with only the headers having the provided {@code names}
   */
  public HttpHeaders withOnly(List<String> names) {
    Preconditions.checkNotNull(names, "'names' is invalid, cannot be null");

    // create a list of headers' names lower cased for an accurate case-insensitive check
    final List<String> lowerCasedNames = names.stream().map(String::toLowerCase).collect(Collectors.toList());
    return newBuilder().headers(headers.stream().filter(httpHeader -> lowerCasedNames.contains(httpHeader.getName().toLowerCase())).collect(Collectors.toList())).build();
  }

  /**
   * Creates a new {@link HttpHeaders} with only the headers having names equals to one of the provided {@code names}.
   * <p>
   * Duplicate elements found on the provided {@code names} list are disregarded.
   * The name matching is case-insensitive.
   *
   * @param names the headers' names
   * @return a new {@link HttpHeaders} with only the headers having the provided {@code names}
   */
  public HttpHeaders withOnly(String... names) {
    Preconditions.checkNotNull(names, "'names' is invalid, cannot be null");
    return withOnly(Arrays.asList(names));
  }

  /**
   * Creates a new {@link HttpHeaders} with only the provided {@code httpHeader}.
   *
   * @param httpHeader the header
   * @return a new {@link HttpHeaders} with only the provided {@code httpHeader}
   */
  public static HttpHeaders of(HttpHeader httpHeader) {
    // Returns null rather than EMPTY for a null header, which plus(HttpHeader) then treats as
    // nothing to add.
    if (httpHeader == null) {
      return null;
    }
    return new HttpHeaders(ImmutableList.of(httpHeader));
  }

  /**
   * Returns a new {@link HttpHeaders} containing the {@code httpHeaders} and {@code this} elements.
   * <p>
   * The set of {@link HttpHeader} returned will not remove duplicates.
   *
   * @param httpHeaders the list of {@link HttpHeader}s to append
   * @return a new {@link HttpHeaders} containing the {@code httpHeaders} and {@code this} elements
   */
  public HttpHeaders plus(HttpHeaders httpHeaders) {
    if (httpHeaders == null) {
      return this;
    }
    // Returns the argument itself when this is empty, avoiding a copy; duplicates are kept
    // otherwise.
    if (this.isEmpty()) {
      return httpHeaders;
    }
    return newBuilder().headers(this).headers(httpHeaders).build();
  }

  /**
   * Returns a new {@link HttpHeaders} containing the given {@code httpHeader} and {@code this} elements.
   *
   * @param httpHeader the {@link HttpHeader} to append
   * @return a new {@link HttpHeaders} containing the given {@code httpHeader} and {@code this} elements
   */
  public HttpHeaders plus(HttpHeader httpHeader) {
    return plus(HttpHeaders.of(httpHeader));
  }

  public boolean isEmpty() {
    return headers.isEmpty();
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * {@link HttpHeaders} builder class.
   *
   */
  public static final class Builder {

    private ImmutableList.Builder<HttpHeader> headers;

    public Builder header(HttpHeader header) {
      Preconditions.checkNotNull(header, "'header' is invalid, can not be null");
      // The list builder is created lazily so that a builder with no headers can return EMPTY.
      if (headers == null) {
        headers = ImmutableList.builder();
      }
      headers.add(header);
      return this;
    }

    /**
     * Convenience method.
     * Same as header(HttpHeader); a {@code null} value is skipped.
     */
    public Builder header(String name, String value) {
      Preconditions.checkNotNull(name, "'name' is invalid, can not be null");
      if (value != null) {
        return header(HttpHeader.fromNameAndValue(name, value));
      }
      return this;
    }

    /**
     * A null element makes header() throw partway, leaving earlier elements already added.
     */
    public Builder headers(Iterable<HttpHeader> httpHeaders) {
      for (HttpHeader httpHeader : httpHeaders) {
        header(httpHeader);
      }
      return this;
    }

    public HttpHeaders build() {
      return headers == null ? EMPTY : new HttpHeaders(headers.build());
    }
  }
}
