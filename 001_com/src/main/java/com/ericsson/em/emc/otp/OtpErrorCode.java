/*
 * Defines the error codes for OTP handling, each with a numeric id, a message format and the
 * number of arguments that format expects. The codes are exposed through the ErrorCode interface
 * as a shared group plus a per-code number.
 */
package com.ericsson.em.emc.otp;

import com.ericsson.lwac.ErrorCode;

/**
 * Error codes for OTP operations.
 *
 */
public enum OtpErrorCode implements ErrorCode {
  // Pattern: errorid:"Error message":"Number of arguments"
  OTP_UNKNOWN_FINGERPRINT_VERSION(86001, "Unknown fingerprint version %d", 1),
  OTP_VALIDATION_ERROR(86002, "Validation error: %s", 1),
  OTP_GENERATION_RATE_LIMIT_EXCEEDED(86003, "Operation not allowed, too fast OTP generation. Please wait at least %d minutes and try again.", 1),
  OTP_GENERATION_FAILURE_COUNTER_EXCEEDED(86004, "Operation not allowed, too many faulty OTPs. It might work after %d minutes.", 1),
  OTP_INVALID(86005, "Invalid otp", 0),
  OTP_NOT_FOUND(86006, "Otp not found", 0),
  INCORRECT_SECURITY_ANSWERS(86007, "Security answers were not correct", 0),;

  private final int id;
  private final String message;
  /**
   * Must equal the number of format specifiers in message, so OTP_INVALID and OTP_NOT_FOUND use 0
   * and the rest use 1.
   */
  private final int numOfArguments;

  private final static int ERRORGROUP = 86;

  private OtpErrorCode(final int id, final String message, final int numOfArgs) {
    this.id = id;
    this.message = message;
    this.numOfArguments = numOfArgs;
  }

  @Override
  public int getErrorCode() {
    // Keeps only the last three digits, so 86003 yields 3; the leading 86 is reported separately
    // through getErrorGroup.
    return (id % 1000);
  }

  @Override
  public int getErrorGroup() {
    return ERRORGROUP;
  }

  @Override
  public String getMessage() {
    return message;
  }

  @Override
  public int getNumOfArgs() {
    return numOfArguments;
  }

  @Override
  public String getName() {
    // Returns the constant's name, because enums do not override toString here.
    return this.toString();
  }

}
