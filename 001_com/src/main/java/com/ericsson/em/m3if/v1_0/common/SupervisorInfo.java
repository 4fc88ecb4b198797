package com.ericsson.em.m3if.v1_0.common;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Only the identity is required. The other contact fields may be absent, and Valid cascades into
 * whichever of them are present.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "supervisorinfo",
         propOrder = {"supervisorIdentity", "firstName", "surname", "email", "msisdn"})
public class SupervisorInfo implements Serializable {

  // The explicit type attribute pins the element to IdentityValue when JAXB unmarshals it.
  @Valid
  @NotNull
  @XmlElement(name = "supervisoridentity", type = IdentityValue.class, required = true)
  private IdentityValue supervisorIdentity;

  @Valid
  @XmlElement(name = "firstname", type = FirstnameValue.class)
  private FirstnameValue firstName;

  @Valid
  @XmlElement(name = "surname", type = SurnameValue.class)
  private SurnameValue surname;

  @Valid
  @XmlElement(name = "email", type = EmailAddress.class)
  private EmailAddress email;

  @Valid
  @XmlElement(name = "msisdn", type = MsisdnValue.class)
  private MsisdnValue msisdn;

  /**
   * @return returns supervisor identity of type {@link IdentityValue}
   */
  public IdentityValue getSupervisorIdentity() {
    return supervisorIdentity;
  }

  /**
   * @param supervisorIdentity set supervisor identity of type {@link IdentityValue}
   */
  public void setSupervisorIdentity(final IdentityValue supervisorIdentity) {
    this.supervisorIdentity = supervisorIdentity;
  }

  /**
   * @return returns supervisor first name of type {@link FirstnameValue}
   */
  public FirstnameValue getFirstName() {
    return firstName;
  }

  /**
   * @param firstName set the first name of type {@link FirstnameValue}
   */
  public void setFirstName(final FirstnameValue firstName) {
    this.firstName = firstName;
  }

  /**
   * @return returns surname of type {@link SurnameValue}
   */
  public SurnameValue getSurname() {
    return surname;
  }

  /**
   * @param surname set the surname of type {@link SurnameValue}
   */
  public void setSurname(final SurnameValue surname) {
    this.surname = surname;
  }

  /**
   * @return returns the {@link EmailAddress}
   */
  public EmailAddress getEmail() {
    return email;
  }

  /**
   * @param email set the {@link EmailAddress}
   */
  public void setEmail(final EmailAddress email) {
    this.email = email;
  }

  /**
   * @return returns {@link MsisdnValue}
   */
  public MsisdnValue getMsisdn() {
    return msisdn;
  }

  /**
   * @param msisdn set the {@link MsisdnValue}
   */
  public void setMsisdn(final MsisdnValue msisdn) {
    this.msisdn = msisdn;
  }

}
