package com.ericsson.em.m3if.provisioning.v1_0.common;

import com.ericsson.em.validators.IsCredentialType;
import com.ericsson.em.validators.Length;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * xsd type that represents the status of a credential for a specific type.
 *
 * @deprecated the support of status on credential type is deprecated
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
  namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0/common",
  name = "credentialtypedetails", 
  propOrder = { 
    "credentialType",
    "credentialStatus"
  }
)
public class CredentialTypeDetails implements Serializable
{
  // Bump this if a field change breaks Java serialization of stored or transmitted instances.
  private static final long serialVersionUID = 1L;


  /**
   * The credential type is a string with a maximum length of 64 characters.
   */
  @Length(max = 64)
  @IsCredentialType
  @XmlElement(
    name = "credentialtype"
  )
  private String credentialType;

  /**
   * The credential status type at the start period of validity.
   */
  @XmlElement(
    name = "credentialstatus"
  )
  private CredentialStatusType credentialStatus;


  /**
   * Construct a new CredentialTypeDetails.
   */
  public CredentialTypeDetails()
  {
    /* Empty. */
  }


  /**
   * Construct a new CredentialTypeDetails of a certain type and a certain status.
   *
   * @param credentialType credentialType to set.
   * @param credentialStatus credentialStatus to set.
   */
  public CredentialTypeDetails(
    String credentialType,
    CredentialStatusType credentialStatus)
  {
    // No validation runs here; the length and credential type constraints apply only when a
    // validator checks the object.
    this.credentialType = credentialType;
    this.credentialStatus = credentialStatus;
  }


  /**
   * Get the credential status to return.
   *
   * @return The credential status to return.
   */
  public CredentialStatusType getCredentialStatus()
  {
    // May be null, because the no-arg constructor leaves both fields unset and JAXB omits an
    // absent element.
    return this.credentialStatus;
  }

  /**
   * Set the credential status to set.
   *
   * @param credentialStatus The credential status to set.
   */
  public void setCredentialStatus(CredentialStatusType credentialStatus)
  {
    // JAXB binds fields directly, so this setter is not on the unmarshalling path.
    this.credentialStatus = credentialStatus;
  }

  /**
   * Get the credential type to return.
   *
   * @return The credential type to return.
   */
  public String getCredentialType()
  {
    // No setter exists for the type, so outside JAXB it can only be set through the two-argument
    // constructor.
    return this.credentialType;
  }

}
