/*
 * Request message for looking up an account holder's external id. It is a JAXB-bound holder of a
 * single identity string, marshalled as a root element with a fixed version attribute, and the
 * IsIdentity constraint checks that string when the object is validated.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccountholderexternalid;

import com.ericsson.em.validators.IsIdentity;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement (namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "getaccountholderexternalidrequest")
@XmlAccessorType (XmlAccessType.FIELD)
@XmlType (namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "", propOrder = { "identity" })
public class GetAccountHolderExternalIdRequest implements Serializable
{
  private static final long serialVersionUID = 1L;

  // Static final, so every request reports version 1.0 and no caller or unmarshalled document can
  // assign it.
  @XmlAttribute
  public static final String version = "1.0";

  @XmlElement (name = "identity")
  @IsIdentity
  private String identity;

  public GetAccountHolderExternalIdRequest()
  {
  }

  public GetAccountHolderExternalIdRequest(String identity)
  {
    this.identity = identity;
  }

  public String getIdentity()
  {
    return identity;
  }

  public void setIdentity(String identity)
  {
    this.identity = identity;
  }
}
