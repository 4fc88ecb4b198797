/*
 * Asks for the supervisors of one account, identified by its FRI, which is the request's sole XML
 * element.
 */
package com.ericsson.em.m3if.supervision.v1_0.getaccountsupervisors;

import com.ericsson.em.m3if.v1_0.common.FRIValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/supervision/v1_0", name = "getaccountsupervisorsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/supervision/v1_0", name = "", propOrder = {
    "accountFri"
})
public class GetAccountSupervisorsRequest implements Serializable {
  private static final long serialVersionUID = -374591589503398822L;

  // Validation fails when the FRI is missing and otherwise cascades into the FRIValue's
  // constraints. The no-argument constructor leaves the FRI null, so a caller or JAXB
  // unmarshalling must set it before validation.
  @NotNull
  @Valid
  @XmlElement(name = "accountfri", required = true)
  private FRIValue accountFri;

  public GetAccountSupervisorsRequest() {
    super();
  }

  public FRIValue getAccountFri() {
    return accountFri;
  }

  public void setAccountFri(FRIValue accountFri) {
    this.accountFri = accountFri;
  }
}
