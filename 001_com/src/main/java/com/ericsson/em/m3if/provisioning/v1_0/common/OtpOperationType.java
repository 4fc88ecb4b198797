package com.ericsson.em.m3if.provisioning.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * Only the constant names appear in XML; the description field is transient and never marshalled.
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0/common", name = "otpoperationtype")
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0/common", name = "otpoperationtype")
@XmlEnum(String.class)
@jakarta.xml.bind.annotation.XmlEnum(String.class)
public enum OtpOperationType
{
  /**
   * One-Time Pin for the Notified Payment Possibility.
   */
  CASH_IN("CashIn"),

  /**
   * One-Time Pin for access to create device credential use-case
   */
  CREATE_DEVICE_CREDENTIAL("CreateDeviceCredential"),

  /**
   * One-Time Pin for the Notification of a new profile set.
   */
  SET_PROFILE("SetProfile"),

  /**
   * One-Time Pin to update Identification details
   */
  UPDATE_IDENTIFICATION("UpdateIdentification"),

  /**
   * One-Time Pin for Download of a Document.
   */
  DOWNLOAD_DOCUMENT("DownloadDocument");


  /** readable representation. */
  @XmlTransient
  @jakarta.xml.bind.annotation.XmlTransient
  private final String description;


  /**
   * <p>
   * Construct a new OtpOperationType according to the given params.
   * 
   * @param description A readable string representative for the operation.
   */
  OtpOperationType(String description)
  {
    // The description is only for display. Lookups must use the constant name, not this text.
    this.description = description;
  }


  /**
   * <p>
   * Get a describing string to return. Note this is not for maching purposes.
   * 
   * @return A describing string to return.
   */
  public String getDescription()
  {
    return this.description;
  }
}
