package com.ericsson.lwac.cluster;

import com.ericsson.lwac.deployer.BeanId;

import java.io.NotSerializableException;
import java.io.Serializable;
import java.util.List;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.locks.Lock;

/**
 * The ClusterService defines the standard interface for distributing messages and locks between members of an application cluster. To view
 * the current status of the cluster, a client may call {@link ClusterService#getNodes()} to view a set of {@link ClusterNode}s and their current
 * status.
 *
 */
public interface ClusterService {

   /**
    * SYNC makes castMessage and sendMessage wait for and return responses; with ASYNC no response
    * is expected.
    */
   public static enum CastOption {
      SYNC, ASYNC
   }

   /**
    * Private channel registration method. All messages sent to this application instance will be processed by the passed in
    * {@link ClusterMessageListener}.
    *
    * @param beanId
    *           Context in which to register the {@link ClusterMessageListener}.
    * @param clusterMessageListener
    *           {@link ClusterMessageListener} used to process messages.
    * @return {@link ClusterChannel} representing the registration. This may be used to send messages to other members of the cluster.
    */
   ClusterChannel registerMessageListener(BeanId beanId, ClusterMessageListener clusterMessageListener) throws ClusterException;

   /**
    * Register a ViewChangeListener to listen to changes in the View of the cluster
    *
    * @param viewChangeListener
    *           ViewChangeListener interface which will be called when the cluster establishes a new view.
    */
   void registerViewChangeListener(ViewChangeListener viewChangeListener);

   /**
    * Send a message to all of the ClusterServices registered to a ClusterChannel.
    *
    * @param clusterChannel
    *           ClusterChannel to send to.
    * @param payload
    *           Payload to send.
    * @param castOption
    *           If synchronous or asynchronous.
    *
    * @return List of messages received if synchronous.
    */
   List<ClusterMessage> castMessage(ClusterChannel clusterChannel, Object payload, CastOption castOption) throws ClusterException, NotSerializableException;

   /**
    * Send a message to a {@link ClusterService} in this cluster.
    *
    * @param clusterChannel
    *           ClusterChannel to send to.
    * @param destination
    *           {@link Address} representing the target to send the packet to
    * @param payload
    *           Payload to send.
    * @param castOption
    *           If synchronous or asynchronous.
    * @return ClusterMessage received if synchronous.
    */
   ClusterMessage sendMessage(ClusterChannel clusterChannel, Address destination, Object payload, CastOption castOption) throws ClusterException, NotSerializableException;

   /**
    * Gets a cluster-wide {@link Lock}.
    *
    * @param beanId
    *           {@link BeanId} to create a {@link Lock} for.
    * @return {@link Lock} implementation
    */
   Lock getLock(BeanId beanId) throws ClusterException;

   /**
    * Gets a {@link ConcurrentMap} to be a replicated map between all cluster services.
    *
    * @param beanId
    *           {@link BeanId} to create a {@link ConcurrentMap} for
    * @return a {@link ConcurrentMap} instance that is replicated to the cluster.
    */
   <K extends Serializable, V extends Serializable> ConcurrentMap<K, V> createReplicatedMap(BeanId beanId) throws ClusterException;

   /**
    * Gets a {@link ConcurrentMap} to be a replicated map between all cluster services.
    *
    * @param beanId
    *           {@link BeanId} to create a {@link ConcurrentMap} for
    * @param blockingUpdates
    *           True to make all update calls sync and block until the update has been received by this node, false will send update asynchronously
    * @return a {@link ConcurrentMap} instance that is replicated to the cluster.
    * @throws ClusterException by default, as this is not implemented
    */
   default <K extends Serializable, V extends Serializable> ConcurrentMap<K, V> createReplicatedMap(BeanId beanId, boolean blockingUpdates) throws ClusterException {
      // Every overload with extra parameters fails by default, so callers must be ready for
      // ClusterException whenever an implementation supports only createReplicatedMap(BeanId).
      throw new ClusterException("Not implemented");
   }

   /**
    * Gets a {@link ConcurrentMap} to be a replicated map between all cluster services.
    *
    * @param beanId {@link BeanId} to create a {@link ConcurrentMap} for
    * @param channelPort The port which the distributed cache should join the cluster on
    * @return a {@link ConcurrentMap} instance that is replicated to the cluster.
    * @throws ClusterException by default, as this is not implemented
    */
   default <K extends Serializable, V extends Serializable> ConcurrentMap<K, V> createReplicatedMap(BeanId beanId, int channelPort) throws ClusterException {
      // Same default as above: an implementation that doesn't override this overload gives no port
      // choice and always throws.
      throw new ClusterException("Not implemented");
   }

   /**
    * Gets a {@link ConcurrentMap} to be a replicated map between all cluster services. <br>
    * The {@link ConcurrentMap} can be synchronous or asynchronous and lets the caller choose which port the cache should join the cluster on.
    *
    * @param beanId {@link BeanId} to create a {@link ConcurrentMap} for
    * @param blockingUpdates True to make all update calls sync and block until the update has been received by this node, false will send update asynchronously
    * @param channelPort The port which the distributed cache should join the cluster on
    * @return a {@link ConcurrentMap} instance that is replicated to the cluster.
    * @throws ClusterException by default, as this is not implemented
    */
   default <K extends Serializable, V extends Serializable> ConcurrentMap<K, V> createReplicatedMap(BeanId beanId, boolean blockingUpdates, int channelPort) throws ClusterException {
      // This combined overload is also a separate default, so overriding the two single-option
      // overloads doesn't make this one work.
      throw new ClusterException("Not implemented");
   }

   /**
    * Use this method to remove a {@link ConcurrentMap} which was previously created by a call to {@link #createReplicatedMap(BeanId)}
    *
    * @param map the map to remove
    */
   <K extends Serializable, V extends Serializable> void destroyMap(ConcurrentMap<K, V> map);

   /**
    * Get all of the nodes in the cluster
    *
    * @return {@link List} of {@link ClusterNode}
    */
   List<ClusterNode> getNodes();

   /**
    * @return Name of the cluster
    */
   String getClusterName();

   /**
    * Get the id that the current node is uniquely identified by within the cluster.
    *
    * @return Id of the local node.
    */
   ClusterId getLocalId();

   /**
    * @return True if the current node is the cluster coordinator (leader), false otherwise.
    */
   boolean isCoordinator();
}
