/*
 * Response message returning an account holder's hierarchy details as one required child element.
 * The field is final and has only a getter, so the reference is fixed at construction: the no-arg
 * constructor supplies an empty details object, and the other constructor takes the caller's.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccountholderhierarchy;

import com.ericsson.em.m3if.provisioning.v1_0.common.AccountHolderHierarchyDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement (namespace = "http://www.vendor.example/em/emm/provisioning/v1_0",
                 name = "getaccountholderhierarchyresponse")
@XmlAccessorType (XmlAccessType.FIELD)
@XmlType (namespace = "http://www.vendor.example/em/emm/provisioning/v1_0",
          name = "",
          propOrder = { "accountHolderHierarchyDetails" })
public class GetAccountHolderHierarchyResponse implements Serializable
{

  private static final long serialVersionUID = 1L;

  // NotNull and Valid together require the details to be present and validate them recursively;
  // constructing with null yields a response that fails validation.
  @NotNull
  @Valid
  @XmlElement (name = "accountholderhierarchy", required = true)
  private final AccountHolderHierarchyDetails accountHolderHierarchyDetails;

  public GetAccountHolderHierarchyResponse()
  {
    this.accountHolderHierarchyDetails = new AccountHolderHierarchyDetails();
  }

  public GetAccountHolderHierarchyResponse(final AccountHolderHierarchyDetails accountHolderHierarchyDetails)
  {
    this.accountHolderHierarchyDetails = accountHolderHierarchyDetails;
  }

  public AccountHolderHierarchyDetails getAccountHolderHierarchyDetails()
  {
    return accountHolderHierarchyDetails;
  }
}
