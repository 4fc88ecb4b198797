package com.ericsson.em.m3if.provisioning.v1_0.registrationallowduplicateidentification;

import com.ericsson.em.m3if.provisioning.v1_0.common.AccountHolderRegistrationDetails;
import com.ericsson.em.validators.IsMultiWordString;
import com.ericsson.em.validators.Length;

import iso.std.iso._20022.tech.xsd.IndividualPerson10;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Deprecated registration request. Every element is optional at the binding level, and propOrder
 * fixes the element order on the wire. Renaming a field without updating propOrder makes the JAXB
 * context fail to build.
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/provisioning/v1_0", name = "", propOrder = {
    "accountHolderRegistrationDetails", "accountHolder", "taxNumber", "acceptedTCVersion"
})
@XmlRootElement(namespace = "http://www.provider.example/em/emm/provisioning/v1_0", name = "registrationallowduplicateidentificationrequest")
public class RegistrationAllowDuplicateIdentificationRequest implements Serializable {

  // Set to 2, unlike the sibling classes, so streams serialized with an incompatible earlier shape
  // are rejected.
  private static final long serialVersionUID = 2L;

  // A static field is not bound by field access, so this annotation on a static constant may not
  // produce an attribute. It is a fixed value and not per-instance state.
  @XmlAttribute
  public static final String version = "1.0";

  /**
   * Registration details of the account holder.
   */
  @Valid
  @XmlElement(name = "accountholderregistrationdetails")
  private AccountHolderRegistrationDetails accountHolderRegistrationDetails;

  /**
   * Holder of the account being registered.
   */
  @Valid
  @XmlElement(name = "accountholder")
  private IndividualPerson10 accountHolder;

  /**
   * Tax identity details of the person who is the Account Holder.
   */
  @Length(max = 64)
  @IsMultiWordString
  @XmlElement(name = "taxnumber")
  private String taxNumber;

  /**
   * Version of the Terms and Conditions that will be accepted when the AccountHolder is registered.
   */
  @Length(max = 16)
  @IsMultiWordString
  @XmlElement(name = "acceptedtcversion")
  private String acceptedTCVersion;

  /**
   * Creates a new instance.
   */
  public RegistrationAllowDuplicateIdentificationRequest() {
    // This no-argument constructor is needed by JAXB and by Java deserialization. It leaves every
    // field null.
    super();
  }

  /**
   * Creates a new instance.
   *
   * @param msisdn MSISDN to be used as account holder information on the Account Holder Account.
   */
  public RegistrationAllowDuplicateIdentificationRequest(final String msisdn) {
    // Only the registration details are filled in here, and they are built from the MSISDN. The
    // account holder, tax number and terms version stay null.
    this.accountHolderRegistrationDetails = new AccountHolderRegistrationDetails(msisdn);
  }

  /**
   * Gets the account holder registration details.
   * 
   * @return the account holder registration details
   */
  public AccountHolderRegistrationDetails getAccountHolderRegistrationDetails() {
    return this.accountHolderRegistrationDetails;
  }

  /**
   * Sets the account holder registration details.
   * 
   * @param accountHolderRegistrationDetails the new account holder registration details
   */
  public void setAccountHolderRegistrationDetails(
      final AccountHolderRegistrationDetails accountHolderRegistrationDetails) {
    this.accountHolderRegistrationDetails = accountHolderRegistrationDetails;
  }

  /**
   * Gets the account holder.
   * 
   * @return the account holder
   */
  public IndividualPerson10 getAccountHolder() {
    return this.accountHolder;
  }

  /**
   * Sets the account holder.
   * 
   * @param accountHolder the new account holder
   */
  public void setAccountHolder(final IndividualPerson10 accountHolder) {
    this.accountHolder = accountHolder;
  }


  /**
   * Gets the tax number.
   * 
   * @return the tax number
   */
  public String getTaxNumber() {
    return this.taxNumber;
  }

  /**
   * Sets the tax number.
   * 
   * @param taxNumber the new tax number
   */
  public void setTaxNumber(final String taxNumber) {
    this.taxNumber = taxNumber;
  }

  /**
   * Sets the accepted TC Version.
   * 
   * @param acceptedTCVersion Value to set
   */
  public void setAcceptedTCVersion(final String acceptedTCVersion) {
    this.acceptedTCVersion = acceptedTCVersion;
  }

  /**
   * Gets the accepted TC Version.
   * 
   * @return the accepted TC Version
   */
  public String getAcceptedTCVersion() {
    return this.acceptedTCVersion;
  }

}
