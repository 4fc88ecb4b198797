/*
 * Carries the account holder identity returned after linking, mapped by JAXB to a single
 * accountholderidentity element and checked by the IsIdentity constraint.
 */
package com.ericsson.em.m3if.provisioning.v2_0.registrationlinkaccountholder;

import com.ericsson.em.validators.IsIdentity;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(name = "registrationlinkaccountholderresponse", namespace = "http://www.ericsson.com/em/emm/provisioning/v2_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v2_0", name = "", propOrder = {"accountHolderIdentity"})
public class RegistrationLinkAccountHolderResponse implements Serializable {
  private static final long serialVersionUID = 2L;

  @IsIdentity
  @XmlElement(name = "accountholderidentity")
  private String accountHolderIdentity;

  // JAXB uses this no-argument constructor during unmarshalling.
  public RegistrationLinkAccountHolderResponse() {}

  public RegistrationLinkAccountHolderResponse(String accountHolderIdentity) {
    // Routed through the setter so both constructors store the value the same way.
    setAccountHolderIdentity(accountHolderIdentity);
  }

  public String getAccountHolderIdentity() {
    return accountHolderIdentity;
  }

  public void setAccountHolderIdentity(String accountHolderIdentity) {
    this.accountHolderIdentity = accountHolderIdentity;
  }
}
