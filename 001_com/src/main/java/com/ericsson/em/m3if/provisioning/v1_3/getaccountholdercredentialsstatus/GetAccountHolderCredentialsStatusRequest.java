package com.ericsson.em.m3if.provisioning.v1_3.getaccountholdercredentialsstatus;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The GetAccountHolderCredentialsStatusRequest class contains request data for authentication credentials.
 * 
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_3", name = "getaccountholdercredentialsstatusrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_3", name = "", propOrder = "identity")
public class GetAccountHolderCredentialsStatusRequest implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Validation cascades into the identity value; null is not rejected here, so a request without
   * an identity element still validates.
   */
  @Valid
  @XmlElement(name = "identity", type = IdentityValue.class)
  private IdentityValue identity;

  /**
   * Construct an GetAccountHolderCredentialsStatus request.
   * 
   */
  public GetAccountHolderCredentialsStatusRequest() {
    // Used by JAXB when unmarshalling, which then sets the identity field directly rather than
    // through the setter.
    super();
  }

  /**
   * Construct an GetAccountHolderCredentialsStatus request.
   * 
   * @param identity the identity of the account holder
   */
  public GetAccountHolderCredentialsStatusRequest(IdentityValue identity) {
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
   * Method to set the identity.
   * 
   * @param identity the identity to set.
   */
  public void setIdentity(IdentityValue identity) {
    this.identity = identity;
  }
}
