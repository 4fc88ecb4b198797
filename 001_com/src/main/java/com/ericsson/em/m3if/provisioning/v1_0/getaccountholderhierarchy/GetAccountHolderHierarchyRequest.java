/*
 * Request message for reading an account holder's hierarchy. It carries only the identity whose
 * hierarchy is wanted, with a constant version attribute and IsIdentity validation on that
 * identity.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccountholderhierarchy;

import com.ericsson.em.validators.IsIdentity;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement (namespace = "http://www.vendor.example/em/emm/provisioning/v1_0",
                 name = "getaccountholderhierarchyrequest")
@XmlAccessorType (XmlAccessType.FIELD)
@XmlType (namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "", propOrder = { "identity" })
public class GetAccountHolderHierarchyRequest implements Serializable
{
  private static final long serialVersionUID = 1L;

  // Annotated as an attribute of the root element; being static final it is shared by all
  // instances and cannot be set per request.
  @XmlAttribute
  public static final String version = "1.0";

  @IsIdentity
  @XmlElement (name = "identity")
  private String identity;

  public GetAccountHolderHierarchyRequest()
  {
  }

  public GetAccountHolderHierarchyRequest(final String identity)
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
