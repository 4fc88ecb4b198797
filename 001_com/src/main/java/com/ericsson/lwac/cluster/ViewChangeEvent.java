package com.ericsson.lwac.cluster;

import java.util.List;

/**
 * ViewChange representation. A "view" is the current set of members in a cluster.
 *
 */
public interface ViewChangeEvent {

   /**
    * @return True if the current node registered for the {@link ViewChangeListener} for this ViewChange event has the coordinator ("leader") role, false if not.
    */
   boolean isCurrentNodeLeader();

   /**
    * @return List of all {@link ClusterNode}s in the new View.
    */
   List<ClusterNode> getMembers();

   /**
    * @return Newly elected coordinator {@link ClusterNode} after the {@link ViewChangeEvent} occurred
    */
   ClusterNode getCurrentLeader();

}
