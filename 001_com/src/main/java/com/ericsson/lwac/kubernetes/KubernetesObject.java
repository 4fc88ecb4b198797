/*
 * Common view of a Kubernetes object: its metadata and kind name.
 */
package com.ericsson.lwac.kubernetes;

public interface KubernetesObject {
  public MetaData getMetadata();

  public String getKind();
}
