package com.ericsson.lwac.kubernetes;

import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Stream;

import javax.annotation.Nullable;

/**
 * Contains data used to filter, sort, and group the kubernetes object.
 */
public final class MetaData {
  @Nullable
  private final String name;
  @Nullable
  private final String resourceVersion;
  @Nullable
  private final Map<String, String> labels;
  @Nullable
  private final Map<String, String> annotations;

  private MetaData(final Builder builder) {
    name = builder.name;
    resourceVersion = builder.resourceVersion;
    // Builder maps are wrapped unmodifiable and null becomes empty, so the null checks in the
    // getters never trigger for built instances.
    labels = builder.labels == null ? Collections.emptyMap()
        : Collections.unmodifiableMap(builder.labels);
    annotations = builder.annotations == null ? Collections.emptyMap()
        : Collections.unmodifiableMap(builder.annotations);
  }

  /**
   * Name-only form used by valueOf; resource version stays absent.
   */
  private MetaData(final String name) {
    this.name = name;
    this.resourceVersion = null;
    this.labels = Collections.emptyMap();
    this.annotations = Collections.emptyMap();
  }

  /**
   * Get name of the object.
   * 
   * @return name
   */
  public String getName() {
    return name;
  }

  /**
   * Get the resource version of the object, an optimistic concurrency mechanism in kubernetes.
   * 
   * @return resource version
   */
  public Optional<String> getResourceVersion() {
    // Absent for objects built without a version, such as name-only metadata.
    return Optional.ofNullable(resourceVersion);
  }

  /**
   * <p>
   * Get a label value. Labels are used to filter, sort, and group the kubernetes objects.
   * </p>
   * <p>
   * A key-value pairs in a string form used for organizing the objects.
   * </p>
   * For more information on the purpose of labels, see
   * https://kubernetes.io/docs/concepts/overview/working-with-objects/labels/
   * 
   * @param key label key, cannot be null
   * @return label value if found
   * @throws NullPointerException if key is null
   */
  public Optional<String> getLabel(final LabelKey key) {
    // The key is dereferenced before the lookup, so a null key throws NullPointerException.
    return Optional.ofNullable(labels == null ? null : labels.get(key.key()));
  }

  /**
   * Get all labels available in the metadata object.
   * 
   * @return all the label name-value pairs
   */
  public Stream<Map.Entry<LabelKey, String>> getLabels() {
    // Keys are rewrapped as StringLabelKey, so a custom LabelKey passed to withLabel comes back as
    // a StringLabelKey with the same key string.
    return labels == null ? Stream.empty()
        : labels.entrySet().stream()
            .map(e -> Map.<LabelKey, String>entry(StringLabelKey.of(e.getKey()), e.getValue()));
  }

  /**
   * <p>
   * Get an annotation value. Annotations allow attaching metadata from an external tooling to the
   * kubernetes object.
   * </p>
   * <p>
   * A key-value pairs in a string form used for attaching metadata to the kubernetes object.
   * </p>
   * For more information on the purpose of annotations, see
   * https://kubernetes.io/docs/concepts/overview/working-with-objects/annotations/
   * 
   * @param key annotation key
   * @return the annotation value if found
   */
  public Optional<String> getAnnotation(final String key) {
    return Optional.ofNullable(annotations == null ? null : annotations.get(key));
  }

  /**
   * Get all annotations available in the metadata object.
   * 
   * @return all the annotation name-value pairs
   */
  public Stream<Map.Entry<String, String>> getAnnotations() {
    return annotations == null ? Stream.empty()
        : annotations.entrySet().stream().map(e -> Map.<String, String>entry(e.getKey(), e.getValue()));
  }

  /**
   * Creates a name-only instance of {@link MetaData}.
   */
  public static MetaData valueOf(final String val) {
    return new MetaData(val);
  }

  /**
   * Creates builder to build {@link MetaData}.
   * 
   * @return created builder
   */
  public static Builder builder() {
    return new Builder();
  }

  public interface LabelKey {
    String key();
  }

  /**
   * Equality and hash are based on the key string only.
   */
  public static class StringLabelKey implements LabelKey, Serializable {
    private static final long serialVersionUID = 1L;
    private final String key;

    private StringLabelKey(final String key) {
      this.key = key;
    }

    public static StringLabelKey of(final String k) {
      // Null keys are rejected here, so key() never returns null.
      return new StringLabelKey(Objects.requireNonNull(k));
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      StringLabelKey that = (StringLabelKey) o;
      return key.equals(that.key);
    }

    @Override
    public int hashCode() {
      return Objects.hash(key);
    }

    @Override
    public String key() {
      return key;
    }

    @Override
    public String toString() {
      return "StringLabelKey{" +
          "key='" + key + '\'' +
          '}';
    }
  }

  /**
   * Builder to build {@link MetaData}.
   */
  public static class Builder {
    private String name;
    private String resourceVersion;
    private Map<String, String> labels;
    private Map<String, String> annotations;

    private Builder() {}

    /**
     * Builder method for name parameter.
     * 
     * @param name field to set
     * @return builder
     */
    public Builder name(final String name) {
      this.name = name;
      return this;
    }

    /**
     * Builder method for resourceVersion parameter.
     * 
     * @return builder
     */
    public Builder resourceVersion(final String resourceVersion) {
      this.resourceVersion = resourceVersion;
      return this;
    }

    /**
     * Builder method for populating labels.
     * 
     * @param key the label key, cannot be null
     * @param value the label value
     * @return builder
     * @throws NullPointerException if key is null
     */
    public Builder withLabel(final LabelKey key, final String value) {
      // The map is created lazily on the first label; build() turns a null map into an empty one.
      @SuppressWarnings("GuardedBy")
      final Map<String, String> map = labels == null ? (labels = new LinkedHashMap<>()) : labels;
      // A second value for the same key replaces the first.
      map.put(key.key(), value);
      return this;
    }

    /**
     * Builder method for populating annotations.
     * 
     * @param key the annotation key
     * @param value the annotation value
     * @return builder
     */
    public Builder withAnnotation(final String key, final String value) {
      @SuppressWarnings("GuardedBy")
      final Map<String, String> map =
          annotations == null ? (annotations = new LinkedHashMap<>()) : annotations;
      map.put(key, value);
      return this;
    }

    /**
     * Builds instance of {@link MetaData}.
     * 
     * @return built class
     */
    public MetaData build() {
      return new MetaData(this);
    }
  }
}
