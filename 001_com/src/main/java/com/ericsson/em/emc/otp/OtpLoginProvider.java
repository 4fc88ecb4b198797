/*
 * Keeps one bean's OTP login sessions in a concurrent map keyed by session id. The map is changed
 * locally through add and remove, and from other cluster nodes through handle when a refresh
 * message arrives.
 */
package com.ericsson.em.emc.otp;

import com.ericsson.lwac.cluster.ClusterMessage;
import com.ericsson.lwac.cluster.ClusterMessageListener;
import com.ericsson.lwac.deployer.BeanId;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class OtpLoginProvider implements ClusterMessageListener {

  private static final Logger logger = LoggerFactory.getLogger(OtpLoginProvider.class);

  private final Map<String, OtpLoginSession> currentLoginSessions = new ConcurrentHashMap<>();
  private final BeanId beanId;

  protected OtpLoginProvider(final BeanId beanId) {
    this.beanId = beanId;
  }

  public boolean add(final String sessionId, final String userId) {
    // Returns true only if no session was stored under this id; an existing session is replaced
    // either way.
    return currentLoginSessions.put(sessionId, new OtpLoginSession(userId)) == null;
  }

  public boolean remove(final String sessionId) {
    return currentLoginSessions.remove(sessionId) != null;
  }

  public Optional<OtpLoginSession> get(final String sessionToken) {
    // A null token must not reach here, because ConcurrentHashMap rejects null keys; the manager
    // checks for null first.
    return Optional.ofNullable(currentLoginSessions.get(sessionToken));
  }

  static OtpLoginProvider create(final BeanId beanId) {
    return new OtpLoginProvider(beanId);
  }

  @edu.umd.cs.findbugs.annotations.SuppressWarnings("RV_RETURN_VALUE_IGNORED_BAD_PRACTICE")
  @Override
  public Object handle(final ClusterMessage message) {
    if (message.getPayload() instanceof OtpLoginSessionRefreshMessage) {
      logger.debug("Received OtpLoginSessionRefreshMessage.");
      OtpLoginSessionRefreshMessage msg = (OtpLoginSessionRefreshMessage) message.getPayload();
      if (msg.isAddSession()) {
        logger.debug("Adding session ID and user ID '{}' from OtpLoginSessionRefreshMessage to currentLoginSessions for bean ID '{}'.",
            msg.getUserId(), beanId.getId());
        currentLoginSessions.put(msg.getSessionId(), new OtpLoginSession(msg.getUserId()));
      } else {
        logger.debug("Removing session ID in OtpLoginSessionRefreshMessage from currentLoginSessions for bean ID '{}'.",
            beanId.getId());
        currentLoginSessions.remove(msg.getSessionId());
      }
    }
    return null;
  }

}
