/*
 * Reports the outcome of a pre-approval request: its id, its status, an optional expiry and
 * whether it already existed. It is mapped to the preapprovalresponse XML element. Code builds an
 * instance through the two static factories, and JAXB uses the no-argument constructor. fromNew
 * marks a fresh pre-approval without an expiry, and fromExisting carries the expiry of one already
 * on record. The expiry is held as a DateTimeValue wrapper and converted to and from Joda DateTime
 * in its accessors.
 */
package com.ericsson.em.m3if.serviceprovider.v1_1.backend.preapproval;

import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.m3if.operations.validation.IsDateTimeValue;
import com.ericsson.em.m3if.v1_0.common.DateTimeValue;
import com.ericsson.em.m3if.v1_0.common.PreApprovalStatus;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.joda.time.DateTime;

@Deprecated
@XmlRootElement(name = "preapprovalresponse", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_1/backend")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_1/backend", propOrder = { "preApprovalId", "status", "expiryTime", "preexisting" })
@SignedElements(value = { "preapprovalid", "status" })
public class PreApprovalResponse implements Serializable {

  private static final long serialVersionUID = 1L;

  @XmlElement(name = "preapprovalid", required = true)
  @NotNull
  private Long preApprovalId;

  @XmlElement(name = "status", required = true)
  @NotNull
  private PreApprovalStatus status;

  @XmlElement(name = "expirytime", required = false, type = DateTimeValue.class)
  @IsDateTimeValue
  @Valid
  private DateTimeValue expiryTime;

  @XmlElement(name = "preexisting", required = true)
  @NotNull
  private Boolean preexisting;

  public PreApprovalResponse() {
  }

  // Sets preexisting to false and passes a null expiry to the setter.
  public static PreApprovalResponse fromNew(final Long preApprovalId, final PreApprovalStatus status) {
    return new PreApprovalResponse(preApprovalId, status, null, false);
  }

  // Sets preexisting to true and keeps the expiry that was given.
  public static PreApprovalResponse fromExisting(final Long preApprovalId, final PreApprovalStatus status, final DateTime expiryTime) {
    return new PreApprovalResponse(preApprovalId, status, expiryTime, true);
  }

  // Private, so outside code creates instances only through the factories or the no-argument
  // constructor, and the factory chosen sets the preexisting flag.
  private PreApprovalResponse(final Long preApprovalId, final PreApprovalStatus status, final DateTime expiryTime, final boolean isPreexisting) {
    this.setPreApprovalId(preApprovalId);
    this.setStatus(status);
    this.setPreexisting(isPreexisting);
    this.setExpiryTime(expiryTime);
  }

  public Long getPreApprovalId() {
    return this.preApprovalId;
  }

  public void setPreApprovalId(final Long preApprovalId) {
    this.preApprovalId = preApprovalId;
  }

  public PreApprovalStatus getStatus() {
    return this.status;
  }

  public void setStatus(final PreApprovalStatus status) {
    this.status = status;
  }

  // Unwraps the Optional returned by DateTimeValue.asDateTime and returns null when it is empty.
  public DateTime getExpiryTime() {
    return DateTimeValue.asDateTime(this.expiryTime).orElse(null);
  }

  // Stores null whenever fromDateTime returns an empty Optional, which leaves the optional
  // expirytime element out of the XML.
  public void setExpiryTime(final DateTime expiryTime) {
    this.expiryTime = DateTimeValue.fromDateTime(expiryTime).orElse(null);
  }

  public Boolean getPreexisting() {
    return this.preexisting;
  }

  public void setPreexisting(final Boolean preexisting) {
    this.preexisting = preexisting;
  }

}
