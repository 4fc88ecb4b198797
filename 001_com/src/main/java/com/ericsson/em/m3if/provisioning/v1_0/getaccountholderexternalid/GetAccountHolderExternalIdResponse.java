/*
 * Response message carrying the external id found for an account holder, bound to XML through its
 * single field and constrained by the IsSingleWordString and Length annotations.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccountholderexternalid;

import com.ericsson.em.validators.IsSingleWordString;
import com.ericsson.em.validators.Length;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement (namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "getaccountholderexternalidresponse")
@XmlAccessorType (XmlAccessType.FIELD)
@XmlType (namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "", propOrder = { "externalId" })
public class GetAccountHolderExternalIdResponse implements Serializable
{

  private static final long serialVersionUID = 1L;

  // The XML element is lower-case externalid while propOrder names the Java field externalId, so
  // renaming either side means updating the other; Length caps the value at 30.
  @IsSingleWordString
  @Length (max = 30)
  @XmlElement (name = "externalid")
  private String externalId;

  public GetAccountHolderExternalIdResponse()
  {
  }

  public GetAccountHolderExternalIdResponse(String externalId)
  {
    this.externalId = externalId;
  }

  public String getExternalId()
  {
    return externalId;
  }

  public void setExternalId(final String externalId)
  {
    this.externalId = externalId;
  }

}
