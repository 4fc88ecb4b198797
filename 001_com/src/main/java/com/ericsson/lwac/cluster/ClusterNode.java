package com.ericsson.lwac.cluster;

import java.time.ZonedDateTime;

/**
 * A node that is part of an application cluster.
 *
 */
public interface ClusterNode {

   /**
    * UNKNOWN lets a node be reported whose state can't currently be determined, as distinct from
    * DOWN.
    */
   public static enum ClusterNodeStatus {
      UP, DOWN, UNKNOWN;
   }

   /**
    * Get the host location of this node.
    *
    * @return Host of node.
    */
   String getHost();

   /**
    * Get the status of this cluster node.
    *
    * @return {@link ClusterNodeStatus}
    */
   ClusterNodeStatus getClusterNodeStatus();

   /**
    * Returns the last time this ClusterNode was "touched"
    *
    * @return last update, or null by default
    */
   default ZonedDateTime getLastUpdated() {
      // Callers must handle null, since implementations that don't track updates inherit this
      // default.
      return null;
   }
}
