package com.ericsson.em.m3if.serviceprovider.v1_2.common;

import com.ericsson.em.m3if.operations.validation.IsDateTimeValue;
import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.DateTimeValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.PreApprovalStatus;
import com.ericsson.em.validators.IsLong;
import com.ericsson.em.validators.IsRestrictedString;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.joda.time.DateTime;

/**
 * Details of the pre-approval request, and the current status of the request.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_2/common", name = "preapprovaldetails",
    propOrder = { "preApprovalId", "toFRI", "fromFRI", "fromCurrencyCode", "createdTime",
                  "approvedTime", "expiryTime", "status", "message" })
@Deprecated
public class PreApprovalDetails implements Serializable
{

  // Fixed serial version, so serialized forms stay compatible only while the field set keeps a
  // compatible shape; change it when fields change incompatibly.
  private static final long             serialVersionUID = 1L;

  /** The internal Id of the pre-approval request. */
  @NotNull
  @IsLong
  @XmlElement(name = "preapprovalid", required = true)
  private Long                          preApprovalId;

  /** The FRI to which the funds should be transferred. */
  @Valid
  @NotNull
  @XmlElement(name = "tofri", required = true)
  private FRIValue                      toFRI;

  /** The FRI from which the funds should be transferred. */
  @Valid
  @NotNull
  @XmlElement(name = "fromfri", required = true)
  private FRIValue                      fromFRI;

  /** The currency code for the pre-approval request. */
  @Valid
  @NotNull
  @XmlElement(name = "fromcurrency", required = true)
  private CurrencyCode                  fromCurrencyCode;

  /** The date and time that the pre-approval request was created. */
  @NotNull
  @Valid
  @XmlElement(name = "createdtime", type = DateTimeValue.class, required = true)
  @IsDateTimeValue
  private DateTimeValue                 createdTime;

  /** The date and time that the pre-approval request was approved or declined. */
  @Valid
  @XmlElement(name = "approvedtime", type = DateTimeValue.class, required = false)
  @IsDateTimeValue
  private DateTimeValue                 approvedTime;

  /** The date and time at which the pre-approval request expires. */
  @Valid
  @XmlElement(name = "expirytime", type = DateTimeValue.class, required = false)
  @IsDateTimeValue
  private DateTimeValue                 expiryTime;

  /** The status of the pre-approval request. */
  @Valid
  @NotNull
  @XmlElement(name = "status", required = true)
  private PreApprovalStatus             status;

  /** The message requesting permission to transfer the funds. */
  @NotNull
  @IsRestrictedString
  @XmlElement(name = "message", required = true)
  private String                        message;

  /**
   * No-args constructor.
   */
  public PreApprovalDetails()
  {
  }

  /**
   * Constructor.
   * 
   * @param preApprovalId
   * @param fromFRI
   * @param toFRI
   * @param fromCurrencyCode
   * @param createdTime
   * @param approvedTime
   * @param expiryTime
   * @param status
   * @param message
   */
  PreApprovalDetails(final Long preApprovalId,
                     final String fromFRI,
                     final String toFRI,
                     final CurrencyCode fromCurrencyCode,
                     final DateTime createdTime,
                     final DateTime approvedTime,
                     final DateTime expiryTime,
                     final PreApprovalStatus status,
                     final String message)
  {
    // The constructor is package private, so only classes in this package build filled instances.
    // The setters convert strings and joda times into the value types stored for XML binding.
    this.setPreApprovalId(preApprovalId);
    // From and to are passed as plain strings and parsed by the setters. Swapping the two string
    // arguments compiles without error because both have the same type.
    this.setFromFRI(fromFRI);
    this.setToFRI(toFRI);
    this.setFromCurrencyCode(fromCurrencyCode);
    this.setCreatedTime(createdTime);
    this.setApprovedTime(approvedTime);
    this.setExpiryTime(expiryTime);
    this.setStatus(status);
    this.setMessage(message);
  }

  /** @return the preApprovalId */
  public Long getPreApprovalId()
  {
    return this.preApprovalId;
  }

  /** @param preApprovalId the preApprovalId to set */
  public void setPreApprovalId(final Long preApprovalId)
  {
    this.preApprovalId = preApprovalId;
  }

  /** @return the toFRI */
  public String getToFRI()
  {
    // The FRI is kept as a value object but exposed as a string. A null field gives null instead
    // of throwing.
    return this.toFRI == null ? null : this.toFRI.getValueAsString();
  }

  /** @param toFRI the toFRI to set */
  public void setToFRI(final String toFRI)
  {
    // Whatever FRIValue.fromString returns for a null or malformed string is stored as is. The not
    // null check is only applied at validation.
    this.toFRI = FRIValue.fromString(toFRI);
  }

  /** @return the fromFRI */
  public String getFromFRI()
  {
    return this.fromFRI == null ? null : this.fromFRI.getValueAsString();
  }

  /** @param fromFRI the fromFRI to set */
  public void setFromFRI(final String fromFRI)
  {
    this.fromFRI = FRIValue.fromString(fromFRI);
  }

  /** @return the fromCurrencyCode */
  public CurrencyCode getFromCurrencyCode()
  {
    return this.fromCurrencyCode;
  }

  /** @param fromCurrencyCode the fromCurrencyCode to set */
  public void setFromCurrencyCode(final CurrencyCode fromCurrencyCode)
  {
    this.fromCurrencyCode = fromCurrencyCode;
  }

  /** @return the createdTime */
  public DateTime getCreatedTime()
  {
    // The Optional turns an absent or unparsable stored time into null for the caller rather than
    // an exception.
    return DateTimeValue.asDateTime(this.createdTime).orElse(null);
  }

  /** @param createdTime the createdTime to set */
  public void setCreatedTime(final DateTime createdTime)
  {
    // A null date time stores null, so the element is left out of the XML. Created time is
    // required, so validation then fails.
    this.createdTime = DateTimeValue.fromDateTime(createdTime).orElse(null);
  }

  /** @return the approvedTime */
  public DateTime getApprovedTime()
  {
    return DateTimeValue.asDateTime(this.approvedTime).orElse(null);
  }

  /** @param approvedTime the approvedTime to set */
  public void setApprovedTime(final DateTime approvedTime)
  {
    // Approved time stays null until the request is approved or declined, and the element is then
    // omitted.
    this.approvedTime = DateTimeValue.fromDateTime(approvedTime).orElse(null);
  }

  /** @return the expiryTime */
  public DateTime getExpiryTime()
  {
    return DateTimeValue.asDateTime(this.expiryTime).orElse(null);
  }

  /** @param expiryTime the expiryTime to set */
  public void setExpiryTime(final DateTime expiryTime)
  {
    this.expiryTime = DateTimeValue.fromDateTime(expiryTime).orElse(null);
  }

  /** @return the status */
  public PreApprovalStatus getStatus()
  {
    return this.status;
  }

  /** @param status the status to set */
  public void setStatus(final PreApprovalStatus status)
  {
    this.status = status;
  }

  /** @return the message */
  public String getMessage()
  {
    return this.message;
  }

  /** @param message the message to set */
  public void setMessage(final String message)
  {
    this.message = message;
  }

}
