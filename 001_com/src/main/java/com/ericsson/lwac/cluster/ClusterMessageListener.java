package com.ericsson.lwac.cluster;

/**
 * Cluster object responsible for receiving messages into a cluster of nodes.
 *
 */
public interface ClusterMessageListener {

   /**
    * Handles a received message.
    *
    * @param clusterMessage the received message
    * @return the response payload
    */
   public Object handle(ClusterMessage clusterMessage);

   /**
    * Handles a received message and stores the result in the given response.
    *
    * @param clusterMessage the received message
    * @param clusterMessageResponse the response to fill with the payload
    */
   public default void handle(ClusterMessage clusterMessage, ClusterMessageResponse clusterMessageResponse) {
      //Pass the message to the single-argument handler
      Object payload = handle(clusterMessage);

      // Whatever the single-argument handler returns, null included, becomes the response payload
      // unchanged.
      clusterMessageResponse.setPayload(payload);
   }
}
