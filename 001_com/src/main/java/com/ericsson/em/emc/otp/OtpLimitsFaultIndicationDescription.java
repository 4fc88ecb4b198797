/*
 * Declares the alarm-mapped fault indications raised when an OTP limit is hit: one for the
 * generation rate limit and one for the failed-attempt counter. Each constant passes nine values
 * to the constructor, and the getters return them unchanged to the fault indication framework.
 */
package com.ericsson.em.emc.otp;

import com.ericsson.lwac.faultindication.AlarmMappingFaultIndicationDescription;
import com.ericsson.lwac.faultindication.FaultIndicationDescription;

public enum OtpLimitsFaultIndicationDescription implements AlarmMappingFaultIndicationDescription {
  /**
   * Shares expiration 0, WARNING severity, the OTHER category, probable cause 1024 and a null
   * specific problem with the next entry. Only the fault name, description and code differ.
   */
  OTP_GENERATION_RATE_LIMIT_REACHED("OTP_1", "A user has requested too many OTPs in a set period of time. The specified user may be investigated in order to detect fraudulent behaviour.", 0, FaultIndicationDescription.Severity.WARNING, FaultIndicationDescription.ERICSSON_VENDOR_CODE, 10748031, FaultIndicationDescription.Category.OTHER, 1024, null),
  OTP_GENERATION_FAILURE_COUNTER_EXCEEDED("OTP_2", "User exceeded maximum number of failed OTP attempts. The specified user may be investigated in order to detect fraudulent behaviour.", 0, FaultIndicationDescription.Severity.WARNING, FaultIndicationDescription.ERICSSON_VENDOR_CODE, 10748032, FaultIndicationDescription.Category.OTHER, 1024, null);

  private final String faultName;
  private final String defaultDescription;
  /**
   * Set to 0 for both constants.
   */
  private final int defaultExpiration;
  private final FaultIndicationDescription.Severity defaultSeverity;
  private final int vendor;
  /**
   * Each constant has its own code, so an alarm identifies which limit was reached.
   */
  private final int code;
  private final FaultIndicationDescription.Category category;
  private final int probableCause;
  /**
   * Null for both constants, so getSpecificProblem always returns null here.
   */
  private final String specificProblem;

  private OtpLimitsFaultIndicationDescription(final String faultName, final String defaultDescription, final int defaultExpiration, final FaultIndicationDescription.Severity defaultSeverity, final int vendor, final int code, final FaultIndicationDescription.Category category, final int probableCause, final String specificProblem) {
    this.faultName = faultName;
    this.defaultDescription = defaultDescription;
    this.defaultExpiration = defaultExpiration;
    this.defaultSeverity = defaultSeverity;
    this.vendor = vendor;
    this.code = code;
    this.category = category;
    this.probableCause = probableCause;
    this.specificProblem = specificProblem;
  }

  @Override
  public String getFaultName() {
    // faultName is a short identifier ("OTP_1", "OTP_2"), separate from the enum constant's name.
    return faultName;
  }

  @Override
  public String getDefaultDescription() {
    return defaultDescription;
  }

  @Override
  public int getDefaultExpiration() {
    return defaultExpiration;
  }

  @Override
  public FaultIndicationDescription.Severity getDefaultSeverity() {
    return defaultSeverity;
  }

  @Override
  public int getVendor() {
    return vendor;
  }

  @Override
  public int getCode() {
    return code;
  }

  @Override
  public FaultIndicationDescription.Category getCategory() {
    return category;
  }

  @Override
  public int getProbableCause() {
    return probableCause;
  }

  @Override
  public String getSpecificProblem() {
    return specificProblem;
  }


}
