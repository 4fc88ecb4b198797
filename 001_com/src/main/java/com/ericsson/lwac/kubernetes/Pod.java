package com.ericsson.lwac.kubernetes;

import java.time.ZonedDateTime;

/**
 * Represents the k8s Pod object
 */
public final class Pod implements KubernetesObject {
  /**
   * Immutable Kubernetes Pod view; kind is always "Pod".
   */
  private final MetaData metadata;
  private final String apiVersion = "v1";
  private final String kind = "Pod";
  private final ZonedDateTime startTime;
  private Pod(final Builder builder) {
    metadata = builder.metadata;
    startTime = builder.startTime;
  }
  
  /**
   * May be null when the builder never set a start time.
   */
  public ZonedDateTime getStartTime() {
    return startTime;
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
   * Creates builder to build {@link Pod}.
   * 
   * @return created builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builder to build {@link Pod}.
   */
  public static class Builder {
    private MetaData metadata;
    private ZonedDateTime startTime;

    private Builder() {}

    /**
     * Builder method for metadata parameter.
     * 
     * @param metadata field to set
     * @return builder
     */
    public Builder metadata(final MetaData metadata) {
      this.metadata = metadata;
      return this;
    }

    /**
     * No check is made on the value; null is stored as is.
     */
    public Builder startTime(final ZonedDateTime value) {
      startTime = value;
      return this;
    }
    /**
     * Builds instance of {@link Pod}.
     * 
     * @return built class
     */
    public Pod build() {
      return new Pod(this);
    }
  }


}
