package com.ericsson.lwac.cluster;

/**
 * Callback target that a listener fills with the payload it answers with.
 */
public interface ClusterMessageResponse {

   /**
    * Sets the payload of the response.
    *
    * @param payload the response payload
    */
   public void setPayload(Object payload);
}
