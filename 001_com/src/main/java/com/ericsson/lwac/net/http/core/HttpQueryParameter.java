/*
 * Represents one name and value pair of a URL query string, along with static helpers that search
 * any Iterable of parameters by exact, case-sensitive name. Construction returns null instead of
 * an object when the value is null, so callers of the factories and of Builder.build must allow
 * for a null result. Since a parameter iterates over itself, a single parameter can be passed to
 * the search helpers or to HttpQueryParameters builders. The plus methods combine parameters into
 * an HttpQueryParameters collection.
 */
package com.ericsson.lwac.net.http.core;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import jakarta.validation.constraints.NotNull;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import javax.annotation.concurrent.Immutable;

/**
 * Iterable over itself so that one parameter can be used wherever a collection of parameters is
 * accepted.
 */
@Immutable
public final class HttpQueryParameter implements Iterable<HttpQueryParameter> {

  @NotNull
  private final String name;

  @NotNull
  private final String value;

  private HttpQueryParameter(String name, String value) {
    this.name = name;
    this.value = value;
  }

  /**
   * The value is checked before the name, so a null value returns null even when the name is also
   * null, and no exception is thrown.
   */
  public static HttpQueryParameter fromNameAndValue(String name, String value) {
    if (value == null) {
      return null;
    }
    Preconditions.checkNotNull(name, "'name' is invalid, can not be null");
    return new HttpQueryParameter(name, value);
  }

  /**
   * The Optional itself must not be null; an empty Optional leads to a null result.
   */
  public static HttpQueryParameter fromNameAndValue(String name, Optional<String> value) {
    Preconditions.checkNotNull(value, "'value' is invalid, can not be null");
    return fromNameAndValue(name, value.orElse(null));
  }

  public String getName() {
    return name;
  }

  public String getValue() {
    return value;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HttpQueryParameter that = (HttpQueryParameter) o;
    return Objects.equals(name, that.name) && Objects.equals(value, that.value);
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, value);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Yields exactly one element, this parameter.
   */
  @Override
  public Iterator<HttpQueryParameter> iterator() {
    return Collections.singletonList(this).iterator();
  }

  /**
   * Unlike the factory, build() checks the name first, so a null name throws even when the value
   * is null.
   */
  public static final class Builder {

    private String name;
    private String value;

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder value(String value) {
      this.value = value;
      return this;
    }

    public Builder value(Optional<String> value) {
      Preconditions.checkNotNull(value, "'value' is invalid, can not be null");
      return value(value.orElse(null));
    }

    public HttpQueryParameter build() {
      Preconditions.checkNotNull(name, "'name' is invalid, can not be null");
      // A missing value gives null, not a parameter with an empty value.
      return value == null ? null : new HttpQueryParameter(name, value);
    }
  }

  /**
   * Name matching is exact and case-sensitive; a null collection gives an empty result rather than
   * an exception.
   */
  public static Optional<HttpQueryParameter> findByName(Iterable<HttpQueryParameter> parameters, String name) {
    Preconditions.checkNotNull(name, "'name' is invalid, can not be null");
    if (parameters == null) {
      return Optional.empty();
    }
    return StreamSupport.stream(parameters.spliterator(), false)
      .filter(parameter -> Objects.equals(parameter.name, name))
      .findFirst();
  }

  public static Optional<String> findValueByName(Iterable<HttpQueryParameter> parameters, String name) {
    return findByName(parameters, name).map(HttpQueryParameter::getValue);
  }

  /**
   * Keeps every match in iteration order, e.g. parameters a=1, b=2, a=3 searched for "a" give the
   * parameters a=1 and a=3.
   */
  public static List<HttpQueryParameter> findAllByName(Iterable<HttpQueryParameter> parameters, String name) {
    Preconditions.checkNotNull(name, "'name' is invalid, can not be null");
    if (parameters == null) {
      return ImmutableList.of();
    }
    return StreamSupport.stream(parameters.spliterator(), false)
      .filter(parameter -> Objects.equals(parameter.name, name))
      .collect(Collectors.toList());
  }

  public static List<String> findAllValuesByName(Iterable<HttpQueryParameter> parameters, String name) {
    return findAllByName(parameters, name).stream().map(HttpQueryParameter::getValue).collect(Collectors.toList());
  }

  /**
   * This parameter comes first in the new collection, followed by the argument.
   */
  public HttpQueryParameters plus(HttpQueryParameter parameter) {
    return HttpQueryParameters.newBuilder().parameter(this).parameter(parameter).build();
  }

  public HttpQueryParameters plus(HttpQueryParameters parameters) {
    return HttpQueryParameters.newBuilder().parameter(this).parameters(parameters).build();
  }
}
