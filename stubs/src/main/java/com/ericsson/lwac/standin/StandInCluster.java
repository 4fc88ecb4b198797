// Stand-in for the application container's cluster service (the container is a host program, not in the tree):
// a cluster of one node, this one, which is its coordinator. A cast reaches the other nodes, so none; a message
// sent to this node reaches the listener of its channel here. Payloads must be serializable, as on the wire;
// replicated maps are local maps and locks local locks.
package com.ericsson.lwac.standin;

import com.ericsson.lwac.cluster.Address;
import com.ericsson.lwac.cluster.ClusterChannel;
import com.ericsson.lwac.cluster.ClusterId;
import com.ericsson.lwac.cluster.ClusterMessage;
import com.ericsson.lwac.cluster.ClusterMessageListener;
import com.ericsson.lwac.cluster.ClusterNode;
import com.ericsson.lwac.cluster.ClusterService;
import com.ericsson.lwac.cluster.ViewChangeListener;
import com.ericsson.lwac.deployer.BeanId;

import java.io.NotSerializableException;
import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class StandInCluster implements ClusterService {

    private static final Address LOCAL = () -> "localhost";

    private record Message(Address source, Object payload) implements ClusterMessage {
        @Override
        public Address getSource() {
            return source;
        }

        @Override
        public Object getPayload() {
            return payload;
        }
    }

    private final Map<String, ClusterMessageListener> listeners = new ConcurrentHashMap<>();
    private final Map<BeanId, Lock> locks = new ConcurrentHashMap<>();

    @Override
    public ClusterChannel registerMessageListener(final BeanId beanId, final ClusterMessageListener clusterMessageListener) {
        listeners.put(beanId.getId(), clusterMessageListener);
        return beanId::getId;
    }

    @Override
    public void registerViewChangeListener(final ViewChangeListener viewChangeListener) {
        // the view of a one-node cluster never changes
    }

    @Override
    public List<ClusterMessage> castMessage(final ClusterChannel clusterChannel, final Object payload, final CastOption castOption)
            throws NotSerializableException {
        checkSerializable(payload);
        return List.of();
    }

    @Override
    public ClusterMessage sendMessage(final ClusterChannel clusterChannel, final Address destination, final Object payload,
            final CastOption castOption) throws NotSerializableException {
        checkSerializable(payload);
        final ClusterMessageListener listener = listeners.get(clusterChannel.getName());
        if (listener == null || !LOCAL.getName().equals(destination.getName())) {
            throw new IllegalArgumentException("No listener of " + clusterChannel.getName() + " at " + destination.getName());
        }
        final Object[] response = new Object[1];
        listener.handle(new Message(LOCAL, payload), answer -> response[0] = answer);
        return new Message(LOCAL, response[0]);
    }

    private static void checkSerializable(final Object payload) throws NotSerializableException {
        if (payload != null && !(payload instanceof Serializable)) {
            throw new NotSerializableException(payload.getClass().getName());
        }
    }

    @Override
    public Lock getLock(final BeanId beanId) {
        return locks.computeIfAbsent(beanId, id -> new ReentrantLock());
    }

    @Override
    public <K extends Serializable, V extends Serializable> ConcurrentMap<K, V> createReplicatedMap(final BeanId beanId) {
        return new ConcurrentHashMap<>();
    }

    @Override
    public <K extends Serializable, V extends Serializable> ConcurrentMap<K, V> createReplicatedMap(final BeanId beanId,
            final int channelPort) {
        return new ConcurrentHashMap<>();
    }

    @Override
    public <K extends Serializable, V extends Serializable> void destroyMap(final ConcurrentMap<K, V> map) {
        map.clear();
    }

    @Override
    public List<ClusterNode> getNodes() {
        return List.of(new ClusterNode() {
            @Override
            public String getHost() {
                return LOCAL.getName();
            }

            @Override
            public ClusterNodeStatus getClusterNodeStatus() {
                return ClusterNodeStatus.UP;
            }
        });
    }

    @Override
    public String getClusterName() {
        return "stand-in";
    }

    @Override
    public ClusterId getLocalId() {
        return LOCAL::getName;
    }

    @Override
    public boolean isCoordinator() {
        return true;
    }
}
