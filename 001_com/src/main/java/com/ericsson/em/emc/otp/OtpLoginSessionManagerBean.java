/*
 * Singleton bean that maps each BeanId to the session provider and cluster channel created when
 * that bean registers. register must run first; until then, lookups return empty and adds or
 * removes do nothing. An add or remove changes the local map first, and only if the map really
 * changed is a refresh message cast asynchronously so the other nodes' providers apply the same
 * change. Cast failures are logged, not thrown, so other nodes may miss a change.
 */
package com.ericsson.em.emc.otp;

import com.ericsson.lwac.cluster.ClusterChannel;
import com.ericsson.lwac.cluster.ClusterException;
import com.ericsson.lwac.cluster.ClusterService;
import com.ericsson.lwac.deployer.BeanId;
import com.google.common.base.Throwables;

import jakarta.annotation.Resource;
import jakarta.ejb.Singleton;

import java.io.NotSerializableException;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps the OTP login sessions per bean and shares changes with the cluster.
 *
 */
@Singleton
public class OtpLoginSessionManagerBean implements OtpLoginSessionManager {

  private static final Logger logger = LoggerFactory.getLogger(OtpLoginSessionManagerBean.class);

  @Resource
  private ClusterService clusterService;

  /**
   * Only written while registerLock is held; reads take no lock and rely on the concurrent map.
   */
  private final Map<BeanId, OtpLoginClusterProvider> otpProviders = new ConcurrentHashMap<>();

  private final ReentrantLock registerLock = new ReentrantLock();

  @Override
  public void register(final BeanId beanId) {
    // We don't want to lock if already registered.
    if (otpProviders.containsKey(beanId)) {
      logger.debug("Cluster message listener for bean ID: {} already registered", beanId.getId());
    } else {
      // Now we want to lock and limit to 2 seconds to prevent any deadlocks
      try {
        // Waits at most two seconds; on timeout the bean stays unregistered and the caller gets an
        // IllegalStateException.
        if (!registerLock.tryLock(2, TimeUnit.SECONDS)) {
          throw new IllegalStateException("Could not register '" + beanId.getId() + "' in time");
        }
      } catch (final InterruptedException e) {
        throw new IllegalStateException("Interrupted while registering '" + beanId.getId(), e);
      }

      try {
        // and let's double check there is no registration taking place
        if (otpProviders.containsKey(beanId)) {
          logger.debug("Cluster message listener for bean ID: {} already registered", beanId.getId());
        } else {
          logger.debug("Register cluster message listener for bean ID: {}", beanId.getId());
          final OtpLoginProvider provider = OtpLoginProvider.create(beanId);
          // The listener is registered before the map entry is stored; if this throws
          // ClusterException nothing is stored, and the exception is rethrown unchecked.
          final ClusterChannel clusterChannel = clusterService.registerMessageListener(beanId, provider);
          otpProviders.put(beanId, new OtpLoginClusterProvider(provider, clusterChannel));
        }
      } catch (final ClusterException e) {
        throw Throwables.propagate(e);
      } finally {
        // Only reached after tryLock succeeded, because both failure paths throw before this try
        // block.
        registerLock.unlock();
      }
    }
  }

  @Override
  public Optional<OtpLoginSession> getOtpSession(final BeanId beanId, final String sessionToken) {
    final OtpLoginClusterProvider otpClusterProvider = otpProviders.get(beanId);
    if (otpClusterProvider == null) {
      logger.warn("{} is trying to fetch a login OTP but has not registered itself for OTP services", beanId);
    } else {
      // A null token yields an empty result instead of a lookup.
      if (sessionToken != null) {
        return otpClusterProvider.get(sessionToken);
      }
    }
    return Optional.empty();
  }

  @Override
  public boolean otpSessionExists(final BeanId beanId, final String sessionToken) {
    return getOtpSession(beanId, sessionToken).isPresent();
  }

  @Override
  public void addOtpSession(final BeanId beanId, final String sessionId, final String userId) {
    final OtpLoginClusterProvider otpClusterProvider = otpProviders.get(beanId);

    // Null ids or an unregistered bean make the call a silent no-op.
    if (otpClusterProvider != null && sessionId != null && userId != null) {
      // When the session id already exists the local entry is replaced, but nothing is broadcast,
      // so other nodes keep the previous user id.
      if (otpClusterProvider.add(sessionId, userId)) {
        // The session was new locally, so share it with the cluster.
        final OtpLoginSessionRefreshMessage message = new OtpLoginSessionRefreshMessage(sessionId, userId);
        logger.debug("Sending OtpLoginSessionRefreshMessage to add session ID and user ID '{}' to currentLoginSessions for bean ID '{}'.",
            userId, beanId.getId());
        try {
          clusterService.castMessage(otpClusterProvider.getChannel(), message, ClusterService.CastOption.ASYNC);
        } catch (NotSerializableException | ClusterException e) {
          logger.warn(e.getMessage(), e);
        }
      }
    }
  }

  @Override
  public void removeOtpSession(final BeanId beanId, final String sessionId) {
    final OtpLoginClusterProvider otpClusterProvider = otpProviders.get(beanId);

    // Broadcasts only when a session was actually removed locally, so repeated removals send no
    // messages.
    if (otpClusterProvider != null && sessionId != null && otpClusterProvider.remove(sessionId)) {
      logger.debug("Sending OtpLoginSessionRefreshMessage to remove session ID from currentLoginSessions for bean ID '{}'.",
          beanId.getId());
      // The single-argument constructor marks the message as a removal.
      final OtpLoginSessionRefreshMessage message = new OtpLoginSessionRefreshMessage(sessionId);
      try {
        clusterService.castMessage(otpClusterProvider.getChannel(), message, ClusterService.CastOption.ASYNC);
      } catch (NotSerializableException | ClusterException e) {
        logger.warn(e.getMessage(), e);
      }

    }
  }

}
