package com.ericsson.lwac.cluster;

/**
 * ClusterId representation of a node within the cluster.
 *
 *
 */
public interface ClusterId {
   /**
    * Identifies the local node, as returned by ClusterService.getLocalId().
    */
   String getId();
}
