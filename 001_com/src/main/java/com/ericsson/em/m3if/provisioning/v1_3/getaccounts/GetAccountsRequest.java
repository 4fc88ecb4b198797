/*
 * Request object that JAXB marshals as the getaccountsrequest root element with one identity
 * element. Bean Validation checks that element by cascading into IdentityValue.
 */
package com.ericsson.em.m3if.provisioning.v1_3.getaccounts;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The get all accounts request holds an account identity.
 * 
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_3", name = "getaccountsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_3", name = "", propOrder = "identity")
public class GetAccountsRequest implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * There is no NotNull here, so a request without an identity passes validation and the element
   * is left out when marshalled.
   */
  @Valid
  @XmlElement(name = "identity", type = IdentityValue.class)
  private IdentityValue identity;

  /**
   * JAXB needs this no-argument constructor to create the object before filling the field from
   * XML.
   */
  public GetAccountsRequest() {
    super();
  }

  public GetAccountsRequest(final IdentityValue identity) {
    super();
    this.identity = identity;
  }

  /**
   * @return Returns the identity.
   */
  public IdentityValue getIdentity() {
    return identity;
  }

  /**
   * @param identity the identity to set.
   */
  public void setIdentity(IdentityValue identity) {
    this.identity = identity;
  }
}
