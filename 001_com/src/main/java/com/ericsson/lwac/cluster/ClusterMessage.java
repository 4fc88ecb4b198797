package com.ericsson.lwac.cluster;

/**
 * A Message which can be sent from one cluster member to another containing either synchronous or asynchronous data.<br>
 * If asynchronous, there is no return expected. <br>
 * If synchronous, this expects that a {@link ClusterMessageListener} will receive a message and provide a response that can then be read. <br>
 * <br>
 * A ClusterMessage has two components:
 *
 * <pre>
 * Source
 *    - Used to identify the sender of the message for synchronous requests
 * Payload
 *    - Data that is being sent to the receiver.
 * </pre>
 *
 */
public interface ClusterMessage {

   /**
    * Get the {@link Address} of the message sender.
    *
    * @return {@link Address}
    */
   Address getSource();

   /**
    * Get the {@link Object} containing payload data from the message sender.
    *
    * @return {@link Object}
    */
   Object getPayload();
}
