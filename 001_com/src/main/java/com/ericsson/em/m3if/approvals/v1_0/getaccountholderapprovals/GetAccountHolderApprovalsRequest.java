/*
 * Carries the single identity string of a request for an account holder's approvals, mapped to XML
 * by field through JAXB and marked with @IsIdentity and @NotNull for bean validation.
 */
package com.ericsson.em.m3if.approvals.v1_0.getaccountholderapprovals;

import com.ericsson.em.validators.IsIdentity;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.provider.example/em/emm/approvals/v1_0", name="getaccountholderapprovalsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/approvals/v1_0", name = "", propOrder = {"identity"})
public class GetAccountHolderApprovalsRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  // Shared by every instance and fixed at 1.0, since it is static and final.
  @XmlAttribute
  public static final String version = "1.0";

  /**
   * The identity of the user whose approvals will be retrieved.
   */
  @XmlElement(name="identity", required=true)
  @IsIdentity
  @NotNull
  private String identity; // NOSONAR

  // JAXB needs this no-argument constructor to build the object when unmarshalling; identity stays
  // null here, which @NotNull rejects until a value is set.
  public GetAccountHolderApprovalsRequest() {};

  // Stores the identity unchecked; its constraints take effect only when a validator runs on the
  // object.
  public GetAccountHolderApprovalsRequest(final String identity) {
    this.identity = identity;
  }

  /**
   * Get the identity.
   * 
   * @return possible object is {@link String}
   */
  public String getIdentity() {
    return this.identity;
  }

  /**
   * Set the identity.
   * 
   * @param identity to be set
   */
  public void setIdentity(final String identity) {
    this.identity = identity;
  }

}
