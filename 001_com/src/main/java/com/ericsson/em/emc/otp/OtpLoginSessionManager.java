package com.ericsson.em.emc.otp;

import com.ericsson.lwac.deployer.BeanId;

import jakarta.ejb.Local;

import java.util.Optional;

@Local
public interface OtpLoginSessionManager {

  /**
   * Must be called before any other method for that bean, otherwise lookups return empty and
   * changes are ignored.
   */
  void register(BeanId beanId);

  /**
   * Retrieves the OTP currently used for login, if there is one. The OTP is
   * obtained on a best effort basis, there is no guarantee it is valid or
   * not.
   *
   * @param beanId
   *          the bean to query
   * @param sessionToken
   *          the session token identifying the user
   * 
   * @return the otp used for login, otherwise empty if user is not logged in.
   */
  Optional<OtpLoginSession> getOtpSession(BeanId beanId, String sessionToken);

  /**
   * Same result as checking getOtpSession for presence, including false for unregistered beans or
   * null tokens.
   */
  boolean otpSessionExists(BeanId beanId, String sessionToken);

  /**
   * Adds current OTP session.
   *
   * @param beanId
   *          the registered bean
   * @param sessionId
   *          the session ID
   * @param userId
   *          the user ID
   */
  void addOtpSession(BeanId beanId, String sessionId, String userId);

  /**
   * Remove login session
   *
   * @param beanId
   *          the registered bean
   * @param sessionId
   *          the session ID
   */
  void removeOtpSession(BeanId beanId, String sessionId);
}
