/*
 * Carries the single input of a validate-account-holder backend call: an account holder
 * identifier. JAXB reads and writes it as the required element accountholderid, inside the root
 * element validateaccountholderrequest. The constraints reject a null identifier and apply the
 * IsIdentity check, but only when a Bean Validation validator runs on the object.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.backend.validateaccountholder;

import com.ericsson.em.validators.IsIdentity;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend", name = "validateaccountholderrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend", name = "", propOrder = { "accountHolderId" })
public class ValidateAccountHolderRequest implements Serializable {

  private static final long serialVersionUID = 1L;

  @XmlAttribute
  public static final String version = "1.0";

  @NotNull
  @IsIdentity
  @XmlElement(name = "accountholderid", required = true)
  private String accountHolderId;

  /**
   * Standard constructor
   */
  public ValidateAccountHolderRequest() {
    super();
  }

  // Stores the identifier as given without checking it, so a null or malformed value only shows up
  // at validation time.
  public ValidateAccountHolderRequest(String accountHolderId) {
    super();
    this.accountHolderId = accountHolderId;
  }

  public String getAccountHolderId() {
    return accountHolderId;
  }

  public void setAccountHolderId(String accountHolderId) {
    this.accountHolderId = accountHolderId;
  }
}
