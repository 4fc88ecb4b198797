package com.ericsson.em.m3if.provisioning.v1_3.common;

import com.ericsson.em.m3if.provisioning.v1_1.common.CredentialStatusType;
import com.ericsson.em.m3if.v1_0.common.CredentialTypeValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Deprecated JAXB value object describing one credential of an account holder. Fields are bound
 * directly, so their names and the propOrder list must stay in step; element order on the wire
 * follows propOrder, not field order.
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_3/common", name = "credentialtypedetails", propOrder = { "credentialType", "credentialStatus", "suspendedUntil", "lastLogin" })
public class CredentialTypeDetails implements Serializable {
  private static final long serialVersionUID = 1L;

  @Valid
  @XmlElement(name = "credentialtype", type = CredentialTypeValue.class)
  private CredentialTypeValue credentialType;

  @XmlElement(name = "credentialstatus", type = CredentialStatusType.class)
  private CredentialStatusType credentialStatus;
  
  // Only meaningful when the status is SUSPENDED; the two-argument constructor taking a date is
  // the only one that sets it.
  @Valid
  @XmlElement(name = "suspendeduntil", type = Iso8601DateTime.class)
  private Iso8601DateTime suspendedUntil;

  @Valid
  @XmlElement(name = "lastlogin", type = Iso8601DateTime.class)
  private Iso8601DateTime lastLogin;

  // No-argument constructor is required by JAXB to create the object before filling fields during
  // unmarshalling.
  public CredentialTypeDetails() {
    super();
  }

  public CredentialTypeDetails(final CredentialTypeValue credentialType, final CredentialStatusType credentialStatus, final Iso8601DateTime suspendedUntil, final Iso8601DateTime lastLogin) {
    super();
    this.credentialType = credentialType;
    this.credentialStatus = credentialStatus;
    this.suspendedUntil = suspendedUntil;
    this.lastLogin = lastLogin;
  }

  /**
   * Constructs a CredentialTypeDetails object with the specified credential type and credential status.
   * 
   * @param credentialType the credential type of the credential, nothing specific to this constructor.
   * @param credentialStatus the status of the credential.
   */
  public CredentialTypeDetails(final CredentialTypeValue credentialType, final CredentialStatusType credentialStatus) {
    // Suspension and last login dates are left null, so they are omitted from the marshalled XML.
    this(credentialType, credentialStatus, null, null);
  }

  /**
   * Constructs a CredentialTypeDetails object with the specified credential type, credential status and last login date
   * time.
   * 
   * @param credentialType the credential type of the credential, nothing specific to this constructor.
   * @param credentialStatus the status of the credential.
   * @param lastLogin the date time of the last login.
   */
  public CredentialTypeDetails(final CredentialTypeValue credentialType, final CredentialStatusType credentialStatus, final Iso8601DateTime lastLogin) {
    this(credentialType, credentialStatus, null, lastLogin);
  }

  /**
   * Constructs a CredentialTypeDetails object with the specified credential type and the date time of when the
   * credential will be enabled again. Here, the credential status is set to {@link CredentialStatusType}.SUSPENDED.
   * 
   * @param credentialType the credential type of the credential, nothing specific to this constructor.
   * @param suspendedUntil the date time of when the credential will be enabled again.
   */
  public CredentialTypeDetails(final CredentialTypeValue credentialType, final Iso8601DateTime suspendedUntil) {
    // Status is forced to SUSPENDED here, so a suspension date is never paired with another status
    // by this constructor; the setters can still break that pairing.
    this(credentialType, CredentialStatusType.SUSPENDED, suspendedUntil, null);
  }
  
  public CredentialStatusType getCredentialStatus() {
    return credentialStatus;
  }

  public void setCredentialStatus(CredentialStatusType credentialStatus) {
    this.credentialStatus = credentialStatus;
  }

  public CredentialTypeValue getCredentialType() {
    return credentialType;
  }

  public void setCredentialType(CredentialTypeValue credentialType) {
    this.credentialType = credentialType;
  }

  public Iso8601DateTime getSuspendedUntil() {
    return suspendedUntil;
  }

  public void setSuspendedUntil(Iso8601DateTime suspendedUntil) {
    this.suspendedUntil = suspendedUntil;
  }

  public Iso8601DateTime getLastLogin() {
    return lastLogin;
  }

  public void setLastLogin(Iso8601DateTime lastLogin) {
    this.lastLogin = lastLogin;
  }
}
