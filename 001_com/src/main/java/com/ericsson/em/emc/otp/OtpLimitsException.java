/*
 * Application exception carrying an OtpErrorCode and its message arguments, handed to
 * BaseApplicationException.
 */
package com.ericsson.em.emc.otp;

import com.ericsson.lwac.BaseApplicationException;

public class OtpLimitsException extends BaseApplicationException {

  private static final long serialVersionUID = 1L;

  public OtpLimitsException(final OtpErrorCode errorCode, final Object... args) {
    super(errorCode, args);
  }

}
