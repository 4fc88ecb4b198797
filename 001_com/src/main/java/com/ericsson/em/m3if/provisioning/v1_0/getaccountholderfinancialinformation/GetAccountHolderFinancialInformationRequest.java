/*
 * Request message for fetching an account holder's financial information. Like the other
 * provisioning requests it wraps one identity string, marshals it as a root element with a
 * constant version attribute, and relies on IsIdentity validation.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccountholderfinancialinformation;

import com.ericsson.em.validators.IsIdentity;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement (namespace = "http://www.vendor.example/em/emm/provisioning/v1_0",
                 name = "getaccountholderfinancialinformationrequest")
@XmlAccessorType (XmlAccessType.FIELD)
@XmlType (namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "", propOrder = { "identity" })
public class GetAccountHolderFinancialInformationRequest implements Serializable
{
  private static final long serialVersionUID = 1L;

  @XmlAttribute
  public static final String version = "1.0";

  @XmlElement (name = "identity")
  @IsIdentity
  private String identity;

  public GetAccountHolderFinancialInformationRequest()
  {
  }

  // Stores the identity as given; no checks run here, so a null or malformed value is only caught
  // when the object is validated.
  public GetAccountHolderFinancialInformationRequest(final String identity)
  {
    this.identity = identity;
  }

  public String getIdentity()
  {
    return identity;
  }

  public void setIdentity(final String identity)
  {
    this.identity = identity;
  }
}
