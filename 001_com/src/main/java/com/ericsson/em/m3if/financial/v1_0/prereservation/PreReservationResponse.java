/*
 * Reports the outcome of a pre-reserve call: the reservation id, its status and an optional client
 * reference id. The id and status are required elements, while the reference id may be missing;
 * its getter turns a missing value into an empty Optional.
 */
package com.ericsson.em.m3if.financial.v1_0.prereservation;

import com.ericsson.em.m3if.financial.v1_0.common.PreReservationStatus;
import com.ericsson.em.m3if.v1_0.common.ClientReferenceIdValue;

import jakarta.annotation.Nullable;
import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/** Response data for pre-reserve operation. */
@XmlRootElement(name = "prereservationresponse", namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = {
    "preReservationId", "preReservationStatus", "referenceId"})
public class PreReservationResponse implements Serializable {

  private static final long serialVersionUID = 1L;

  // A plain Long has no nested constraints, so only NotNull and required=true apply and no Valid
  // is given.
  @NotNull
  @XmlElement(name = "prereservationid", required = true)
  private Long preReservationId;

  // Bound to the XML element "status", not to the Java field name.
  @NotNull
  @XmlElement(name = "status", required = true)
  private PreReservationStatus preReservationStatus;

  // Has no NotNull and no required flag, so the element can be left out; Valid still checks it
  // when it is present.
  @Valid
  @XmlElement(name = "referenceid")
  private ClientReferenceIdValue referenceId;

  public Long getPreReservationId() {
    return preReservationId;
  }

  public void setPreReservationId(Long preReservationId) {
    this.preReservationId = preReservationId;
  }

  public PreReservationStatus getPreReservationStatus() {
    return preReservationStatus;
  }

  public void setPreReservationStatus(PreReservationStatus preReservationStatus) {
    this.preReservationStatus = preReservationStatus;
  }

  // Wraps the field with ofNullable, so an unset or cleared reference gives Optional.empty() and
  // never null.
  public Optional<ClientReferenceIdValue> getReferenceId() {
    return Optional.ofNullable(referenceId);
  }

  // Passing null clears the reference, and the getter then returns an empty Optional.
  public void setReferenceId(@Nullable ClientReferenceIdValue referenceId) {
    this.referenceId = referenceId;
  }

}
