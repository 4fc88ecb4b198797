package com.ericsson.lwac.cluster;

/**
 * A ClusterChannel represents the logical subsection of a cluster that has registered a callback method to receive {@link ClusterMessage}s.<br>
 * <br>
 *
 * Receiving messages is done through a {@link ClusterMessageListener} registered for a Channel.<br>
 * <br>
 *
 * In a clustered environment, messages will either be sent to the entire cluster or a single point. The way this is achieved is two different APIs :<br>
 * <br>
 *
 * {#castMessage(ClusterChannel, Object, CastOption)} : sends to all nodes in a cluster <br>
 * {#sendMessage(ClusterChannel, Address, Object, CastOption)} : sends to a single member of a cluster <br>
 * <br>
 *
 * These methods deliver {@link ClusterMessage}s to {@link ClusterMessageListener}s registered to this channel.
 *
 */
public interface ClusterChannel {

   /**
    * Get the name of the ClusterChannel.
    *
    * @return Name of ClusterChannel.
    */
   String getName();
}
