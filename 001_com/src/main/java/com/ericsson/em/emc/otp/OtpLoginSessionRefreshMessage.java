/*
 * Serializable cluster payload telling other nodes' OtpLoginProvider to add or remove a session.
 * The constructor used sets addSession: a session id alone means remove, with a null userId, and a
 * session id plus a user id means add.
 */
package com.ericsson.em.emc.otp;

import java.io.Serializable;

public final class OtpLoginSessionRefreshMessage implements Serializable {

  private static final long serialVersionUID = 4467311145539906696L;

  /**
   * Receivers test this flag to choose between put and remove.
   */
  private final boolean addSession;
  private final String sessionId;
  private final String userId;

  public OtpLoginSessionRefreshMessage(final String sessionId) {
    this.addSession = false;
    this.sessionId = sessionId;
    this.userId = null;
  }

  public OtpLoginSessionRefreshMessage(final String sessionId, final String userId) {
    this.addSession = true;
    this.sessionId = sessionId;
    this.userId = userId;
  }

  public boolean isAddSession() {
    return addSession;
  }

  public String getSessionId() {
    return sessionId;
  }

  public String getUserId() {
    return userId;
  }

}
