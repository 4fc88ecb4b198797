/*
 * Holds one Kubernetes ConfigMap: its metadata and an ordered map of string entries, created only
 * through the nested Builder. newBuilder(copy) starts a builder from an existing ConfigMap so a
 * changed version can be built without touching the source.
 */
package com.ericsson.lwac.kubernetes;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ConfigMap implements KubernetesObject {
  private final MetaData metadata;
  private final String apiVersion = "v1";
  private final String kind = "ConfigMap";
  private final Map<String, String> data;

  private ConfigMap(final Builder builder) {
    metadata = builder.metadata;
    data = builder.data;
  }

  public static Builder newBuilder(ConfigMap copy) {
    Builder builder = new Builder();
    builder.metadata = copy.getMetadata();
    // Copies the entries into a fresh ordered map, so edits made through the builder never reach
    // the source ConfigMap; a null map becomes empty.
    builder.data = copy.data == null ? new LinkedHashMap<>() : new LinkedHashMap<>(copy.data);
    return builder;
  }

  public Map<String, String> getData() {
    // A null map is answered with a new empty map on each call, so writes to that result are not
    // kept.
    return data == null ? new LinkedHashMap<>() : data;
  }

  @Override
  public MetaData getMetadata() {
    return metadata;
  }

  @Override
  public String getKind() {
    return kind;
  }

  /**
   * Creates builder to build {@link ConfigMap}.
   * 
   * @return created builder
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Builder to build {@link ConfigMap}.
   */
  public static final class Builder {
    private Map<String, String> data = new LinkedHashMap<>();
    private MetaData metadata;

    private Builder() {}

    public Builder data(final String key, final String value) {
      data.put(key, value);
      return this;
    }

    public Builder data(final Map<String, String> value) {
      // Existing keys are overwritten by the incoming values; a null map throws
      // NullPointerException from putAll.
      data.putAll(value);
      return this;
    }

    /**
     * Builds instance of {@link ConfigMap}.
     * 
     * @return built class
     */
    public ConfigMap build() {
      // The builder's own map is handed over, not copied, so calling data() on this builder after
      // build also changes the built ConfigMap.
      return new ConfigMap(this);
    }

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
  }
}
