/*
 * Request body for reading a balance bucket allocation, carrying only the account FRI that JAXB
 * binds from the accountfri element in the balancebucket namespace.
 */
package com.ericsson.em.m3if.balancebucket.v1_0.getbalancebucketallocation;

import com.ericsson.em.m3if.v1_0.common.FRIValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "getbalancebucketallocationrequest", namespace = "http://www.ericsson.com/em/emm/balancebucket/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/balancebucket/v1_0", name = "", propOrder = {
    "accountFri" })
public class GetBalanceBucketAllocationRequest {
  private static final long serialVersionUID = 1L;

  // Mandatory: @NotNull rejects a request without the account, @Valid cascades into the FRIValue's
  // own constraints, and required=true marks the element as required for JAXB.
  @NotNull
  @Valid
  @XmlElement(name = "accountfri", required = true, type = FRIValue.class)
  private FRIValue accountFri;

  public FRIValue getAccountFri() {
    return accountFri;
  }

  public void setAccountFri(FRIValue accountFri) {
    this.accountFri = accountFri;
  }

}
