/*
 * Request to make one identity the supervisor of system accounts; it holds only that identity,
 * which must be present and is validated recursively. It is the base of the approval request,
 * whose copying constructor reads the identity through the getter here.
 */
package com.ericsson.em.m3if.supervision.v1_0.addsystemaccountssupervisor;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * Add System Accounts Supervision Request
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/supervision/v1_0", name = "addsystemaccountssupervisorrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/supervision/v1_0", name = "", propOrder = {
    "supervisorIdentity"
})
public class AddSystemAccountsSupervisorRequest implements Serializable {
  private static final long serialVersionUID = -374591589503398822L;

  // The type attribute pins the bound class to IdentityValue, and required marks the element as
  // mandatory in the generated schema.
  @NotNull
  @Valid
  @XmlElement(name = "supervisoridentity", type = IdentityValue.class, required = true)
  private IdentityValue supervisorIdentity;

  public IdentityValue getSupervisorIdentity() {
    return supervisorIdentity;
  }

  public void setSupervisorIdentity(IdentityValue supervisorIdentity) {
    this.supervisorIdentity = supervisorIdentity;
  }
}
