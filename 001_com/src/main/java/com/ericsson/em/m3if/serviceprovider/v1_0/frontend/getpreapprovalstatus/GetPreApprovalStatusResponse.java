/*
 * Carries the reply to a pre-approval status query as a single required status element, with a
 * no-argument constructor for JAXB and a one-argument constructor for code.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.getpreapprovalstatus;

import com.ericsson.em.m3if.v1_0.common.PreApprovalStatus;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Get pre-approval status response
 */
@XmlRootElement(name = "getpreapprovalstatusresponse", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "status" }, namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend")
public class GetPreApprovalStatusResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  // The field is required in the XML schema and NotNull under Bean Validation, but the constructor
  // and setter still accept null, so only a validation run catches a missing status.
  @XmlElement(name = "status", required = true)
  @NotNull
  private PreApprovalStatus status;

  public GetPreApprovalStatusResponse() {
  }

  public GetPreApprovalStatusResponse(final PreApprovalStatus status) {
    setStatus(status);
  }

  public PreApprovalStatus getStatus() {
    return this.status;
  }

  public void setStatus(final PreApprovalStatus newValue) {
    this.status = newValue;
  }
}
