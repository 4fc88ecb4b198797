package com.ericsson.em.m3if.provisioning.v1_0.registrationallowduplicateidentification;

import com.ericsson.em.validators.IsIdentity;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response message related to the registration of an AccountHolder.
 *
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/provisioning/v1_0", name = "", propOrder = "accountHolderIdentity")
@XmlRootElement(namespace = "http://www.provider.example/em/emm/provisioning/v1_0", name = "registrationallowduplicateidentificationresponse")
public class RegistrationAllowDuplicateIdentificationResponse implements Serializable {

  /**
   * Set to 1, independently of the request's version 2.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Identity of the registered Account Holder.
   */
  @IsIdentity
  @XmlElement(name = "accountholderidentity")
  private String accountHolderIdentity;

  /**
   * Default empty constructor.
   */
  public RegistrationAllowDuplicateIdentificationResponse() {

  }

  /**
   * Creates an instance of {@link RegistrationAllowDuplicateIdentificationResponse}.
   * 
   * @param accountHolderIdentity identity of the registered Account Holder
   */
  public RegistrationAllowDuplicateIdentificationResponse(
      final String accountHolderIdentity) {
    // Goes through the setter, so any logic added to it later also applies at construction.
    setAccountHolderIdentity(accountHolderIdentity);
  }

  /**
   * Gets the account holder identity.
   * 
   * @return The accountHolderIdentity.
   */
  public String getAccountHolderIdentity() {
    return this.accountHolderIdentity;
  }

  /**
   * Sets the account holder identity.
   * 
   * @param accountHolderIdentity The accountHolderIdentity to set.
   */
  public void setAccountHolderIdentity(final String accountHolderIdentity) {
    this.accountHolderIdentity = accountHolderIdentity;
  }

}
