/*
 * Deprecated response message holding basic information about an account holder, with a default
 * constructor and a plain getter and setter for its one element.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccountholderhierarchyinfo;

import com.ericsson.em.m3if.v1_0.common.AccountHolderBasicInfo;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement (namespace = "http://www.vendor.example/em/emm/provisioning/v1_0",
                 name = "getaccountholderhierarchyinforesponse")
@XmlAccessorType (XmlAccessType.FIELD)
@XmlType (namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "", propOrder = { "info" })
public class GetAccountHolderHierarchyInfoResponse implements Serializable
{
  private static final long serialVersionUID = 1L;

  // Without NotNull the info element may be absent; Valid cascades validation into it only when it
  // is set, as null references are skipped.
  @XmlElement (name = "info")
  @Valid
  private AccountHolderBasicInfo info;

  public AccountHolderBasicInfo getInfo()
  {
    return info;
  }

  public void setInfo(AccountHolderBasicInfo info)
  {
    this.info = info;
  }
}
