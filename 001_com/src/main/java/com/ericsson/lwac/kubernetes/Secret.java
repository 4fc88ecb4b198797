package com.ericsson.lwac.kubernetes;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Secret data is stored base64-encoded, matching the wire form of Kubernetes Secrets; the getters
 * decode it on every call.
 */
public class Secret implements KubernetesObject {
  private final MetaData metadata;
  private final String apiVersion = "v1";
  private final String kind = "Secret";
  private final Map<String, String> data;

  private Secret(final Builder builder) {
    metadata = builder.metadata;
    data = builder.data;
  }

  /**
   * Creates a new Builder instance.
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Creates a new Builder instance initiated with the copy data.
   */
  public static Builder newBuilder(Secret original) {
    Builder builder = new Builder();
    builder.metadata = original.getMetadata();
    // The builder gets its own copy of the encoded map, so additions do not touch the original
    // Secret.
    builder.data = original.data == null ? new LinkedHashMap<>() : new LinkedHashMap<>(original.data);
    return builder;
  }

  @Override
  public MetaData getMetadata() {
    return metadata;
  }

  public String getApiVersion() {
    return apiVersion;
  }

  @Override
  public String getKind() {
    return kind;
  }
  
  /**
   * Get UTF-8 decoded data content.
   *
   */
  public Map<String, String> getData() {
    if(data != null) {
      // Each value is base64-decoded and read as UTF-8; a value that is not valid base64 throws
      // IllegalArgumentException. The result is a new map, so changes to it do not affect this
      // Secret.
      return data.entrySet().stream().collect(Collectors.toMap(Map.Entry::getKey, 
          entry -> new String(Base64.getDecoder().decode(entry.getValue()), StandardCharsets.UTF_8)));
    }

    return Collections.emptyMap();
  }

  /**
   * Get raw decoded data content.
   *
   */
  public Map<String, byte[]> getRawData() {
    if(data != null) {
      // Returns fresh byte arrays per call, decoded from the stored strings.
      return data.entrySet().stream().collect(Collectors.toMap(Map.Entry::getKey, 
          entry -> Base64.getDecoder().decode(entry.getValue())));
    }

    return Collections.emptyMap();
  }

  /**
   * Builder to build {@link Secret}.
   */
  public static final class Builder {
    private Map<String, String> data = new LinkedHashMap<>();
    private MetaData metadata;

    private Builder() {}

    /**
     * Builder method for metadata parameter.
     * 
     * @param val field to set
     * @return builder
     */
    public Builder metadata(final MetaData val) {
      metadata = val;
      return this;
    }

    /**
     * Add given key and value, encoded as base64, as data.
     * 
     * @param key string key
     * @param val string value
     * @return this
     */
    public Builder data(final String key, final String val) {
      // Encodes UTF-8 bytes, e.g. "ab" is stored as "YWI="; a null value throws
      // NullPointerException.
      data.put(key, Base64.getEncoder().encodeToString(val.getBytes(StandardCharsets.UTF_8)));
      return this;
    }

    /**
     * Add given key and byte array as base64 attached as data.
     *
     * @param key string key
     * @param val byte array value
     * @return this
     */
    public Builder data(final String key, final byte[] val) {
      data.put(key, Base64.getEncoder().encodeToString(val));
      return this;
    }

    /**
     * Builds instance of {@link Secret}.
     * 
     * @return built class
     */
    public Secret build() {
      return new Secret(this);
    }
  }
}
