/*
 * Deprecated request message for hierarchy information about an account holder, pairing the
 * identity with the hierarchy level wanted. The two values marshal in propOrder sequence, identity
 * then level, and level is required both in the XML binding and by NotNull validation.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccountholderhierarchyinfo;

import com.ericsson.em.m3if.v1_0.common.AccountHolderLevel;
import com.ericsson.em.validators.IsIdentity;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement (namespace = "http://www.vendor.example/em/emm/provisioning/v1_0",
                 name = "getaccountholderhierarchyinforequest")
@XmlAccessorType (XmlAccessType.FIELD)
@XmlType (namespace = "http://www.vendor.example/em/emm/provisioning/v1_0",
          name = "",
          propOrder = { "identity",
                        "level" })
public class GetAccountHolderHierarchyInfoRequest implements Serializable
{
  private static final long serialVersionUID = 1L;

  @XmlAttribute
  public static final String version = "1.0";

  @XmlElement (name = "identity")
  @IsIdentity
  private String identity;

  // required only marks the element as mandatory in the schema mapping; NotNull is what rejects a
  // null level at validation time.
  @XmlElement (name = "level", required = true)
  @NotNull
  private AccountHolderLevel level;

  public GetAccountHolderHierarchyInfoRequest()
  {
  }

  // Leaves level null, so a request built this way fails NotNull validation until setLevel is
  // called.
  public GetAccountHolderHierarchyInfoRequest(final String identity)
  {
    this.identity = identity;
  }

  public GetAccountHolderHierarchyInfoRequest(final String identity, final AccountHolderLevel level)
  {
    this.identity = identity;
    this.level = level;
  }

  public String getIdentity()
  {
    return identity;
  }

  public void setIdentity(final String identity)
  {
    this.identity = identity;
  }

  public AccountHolderLevel getLevel()
  {
    return level;
  }

  public void setLevel(final AccountHolderLevel level)
  {
    this.level = level;
  }

}
