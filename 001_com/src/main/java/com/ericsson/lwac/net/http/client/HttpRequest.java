/*
 * Models an outgoing HTTP request. A generic Builder collects method, body, base URL, path,
 * headers, query parameters and optional credentials. The constructor joins base URL and path,
 * normalizes them into a URL, and adds a Basic Authorization header when both credentials are
 * non-empty. The request keeps the builder's own header map, so setHeader on the request and later
 * header calls on the same builder write into one shared map. Query parameters are built into
 * their own collection and are not put into the URL.
 */
package com.ericsson.lwac.net.http.client;

import com.ericsson.lwac.net.http.core.HttpHeader;
import com.ericsson.lwac.net.http.core.HttpHeaders;
import com.ericsson.lwac.net.http.core.HttpMethod;
import com.ericsson.lwac.net.http.core.HttpQueryParameter;
import com.ericsson.lwac.net.http.core.HttpQueryParameters;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

public class HttpRequest {

  /**
   * Credentials are turned into bytes with ISO-8859-1 before Base64, so a character outside that
   * set is encoded as the charset's replacement byte.
   */
  private static final Charset AUTHORIZATION_CHARSET = StandardCharsets.ISO_8859_1;

  private final HttpMethod method;
  private final String body;
  private final URL url;
  private final Map<String, String> headers;
  private final HttpQueryParameters queryParameters;

  protected HttpRequest(Builder<? extends Builder> builder) {
    method = builder.method;
    body = builder.body;

    String baseUrl = addEndingSlash(builder.baseUrl);
    String path = removeStartingSlash(builder.path);

    String fullUrl = baseUrl + path;

    try {
      url = new URI(fullUrl).normalize().toURL();
    } catch (URISyntaxException | MalformedURLException e) {
      throw new IllegalArgumentException("Couldn't build URL of " + fullUrl, e);
    }

    // Both values must be non-null and non-empty; the generated value replaces an existing
    // "Authorization" entry only when its key has exactly that case, because the map is a
    // case-sensitive HashMap.
    if (!Strings.isNullOrEmpty(builder.username) && !Strings.isNullOrEmpty(builder.password)) {
      builder.headers.put("Authorization", createEncodedBasicAuthorization(builder.username, builder.password));
    }

    headers = builder.headers;
    queryParameters = builder.queryParameters.build();
  }

  private String removeStartingSlash(String path) {
    return path.startsWith("/") ? path.substring(1) : path;
  }

  private String addEndingSlash(String url) {
    return url + (url.endsWith("/") ? "" : "/");
  }

  public HttpMethod getMethod() {
    return method;
  }

  public String getBody() {
    return body;
  }

  public URL getUrl() {
    return url;
  }

  /**
   * Builds a new HttpHeaders on every call; order follows HashMap iteration rather than insertion,
   * and entries with a null value are skipped by the two-argument header builder method.
   */
  public HttpHeaders getHeaders() {
    HttpHeaders.Builder builder = HttpHeaders.newBuilder();
    headers.forEach(builder::header);
    return builder.build();
  }

  /**
   * Replaces any existing value stored under the same exact-case name.
   */
  public void setHeader(HttpHeader header) {
    Preconditions.checkNotNull(header, "'header' is invalid, can not be null");
    headers.put(header.getName(), header.getValue());
  }

  public HttpQueryParameters getQueryParameters() {
    return queryParameters;
  }

  public static Builder newBuilder() {
    return new Builder<>();
  }

  /**
   * For "user" and "pw" the plaintext is "user:pw" and the result is "Basic dXNlcjpwdw==".
   */
  private String createEncodedBasicAuthorization(String username, String password) {
    String plaintextAuth = username + ":" + password;
    return "Basic " + Base64.getEncoder().encodeToString(plaintextAuth.getBytes(AUTHORIZATION_CHARSET));
  }

  /**
   * T is the concrete builder type, so setters called on a subclass builder return that subclass
   * through the unchecked casts.
   */
  public static class Builder<T extends Builder> {

    private HttpMethod method;
    private String body;
    private String path;
    private String baseUrl;
    private final Map<String, String> headers;
    private HttpQueryParameters.Builder queryParameters;
    private String username;
    private String password;

    protected Builder() {
      headers = new HashMap<>();
      queryParameters = HttpQueryParameters.newBuilder();
    }

    @SuppressWarnings("unchecked")
    public T method(HttpMethod val) {
      method = val;
      return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T body(String val) {
      body = val;
      return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T baseUrl(String val) {
      baseUrl = val;
      return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T path(String val) {
      path = val;
      return (T) this;
    }

    /**
     * A later call with the same key overwrites the earlier value; a null value is stored here but
     * dropped by getHeaders.
     */
    @SuppressWarnings("unchecked")
    public T header(String key, String val) {
      headers.put(key, val);
      return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T header(HttpHeader httpHeader) {
      headers.put(httpHeader.getName(), httpHeader.getValue());
      return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T headers(Map<String, String> headers) {
      this.headers.putAll(headers);
      return (T) this;
    }

    /**
     * Several headers with the same name collapse to the last one, since each is put into the map.
     */
    public T headers(HttpHeaders headers) {
      headers.forEach(this::header);
      return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T queryParameter(HttpQueryParameter queryParameter) {
      queryParameters.parameter(queryParameter);
      return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T queryParameters(HttpQueryParameters queryParameters) {
      this.queryParameters.parameters(queryParameters);
      return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T username(String username) {
      this.username = username;
      return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T password(String password) {
      this.password = password;
      return (T) this;
    }

    /**
     * Only baseUrl and path are checked; method and body may stay null.
     */
    public HttpRequest build() {
      Preconditions.checkNotNull(baseUrl, "'baseUrl' is invalid, can not be null");
      Preconditions.checkNotNull(path, "'path' is invalid, can not be null");

      return new HttpRequest(this);
    }
  }
}
