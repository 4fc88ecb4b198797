/*
 * Response object that JAXB marshals as the getaccountholdercredentialsstatusresponse root
 * element. It carries the credential status entries for one account holder in its single list
 * field. That list is written inside a required credentials wrapper, with one credential element
 * per CredentialTypeDetails, and Bean Validation cascades into each entry.
 */
package com.ericsson.em.m3if.provisioning.v1_3.getaccountholdercredentialsstatus;

import com.ericsson.em.m3if.provisioning.v1_3.common.CredentialTypeDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The GetAccountHolderCredentialsStatusResponse class contains response data for authentication credentials.
 * 
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_3", name = "getaccountholdercredentialsstatusresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_3", name = "", propOrder = "credentials")
public class GetAccountHolderCredentialsStatusResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Validation rejects a null list and any null entry. An empty list passes.
   */
  @Valid
  @NotNull
  @NoNullElements
  @XmlElementWrapper(name = "credentials", required = true)
  @XmlElements(value = @XmlElement(name = "credential", type = CredentialTypeDetails.class))
  private List<CredentialTypeDetails> credentials;

  /**
   * Default constructor, init credential list.
   */
  public GetAccountHolderCredentialsStatusResponse() {
    // Starts with an empty list so that callers and JAXB unmarshalling can add entries without
    // first checking for null.
    this.credentials = new ArrayList<CredentialTypeDetails>();
  }

  /**
   * Constructs an account holder credentials status response.
   * 
   * @param credentials the list of credentials for an account
   */
  public GetAccountHolderCredentialsStatusResponse(List<CredentialTypeDetails> credentials) {
    // Stores the caller's list itself rather than a copy, so a null argument leaves the field null
    // until validation flags it.
    setCredentials(credentials);
  }

  /**
   * @return Returns the credentials.
   */
  public List<CredentialTypeDetails> getCredentials() {
    // Returns the live list, so entries added or removed through it change this response.
    return credentials;
  }

  /**
   * @param credentials the credentials to set.
   */
  public void setCredentials(List<CredentialTypeDetails> credentials) {
    this.credentials = credentials;
  }
}
