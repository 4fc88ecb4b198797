/*
 * Deprecated request that names an account holder by an identity string and gives a free-text
 * reason. JAXB fills the two fields directly, in propOrder. The custom validators in
 * com.ericsson.em.validators constrain both strings, and they only take effect when a validator is
 * run over the object.
 */
package com.ericsson.em.m3if.provisioning.v1_0.whitelistaccountholder;

import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request to whitelist an account holder, with the reason for it.
 */

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "whitelistaccountholderrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "identity",
  "reason" })
public class WhiteListAccountHolderRequest implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Operation version.
   */
  @XmlAttribute
  public static final String version = "1.0";

  // The identity must be non-null and must also pass the custom IsIdentity check. Neither the
  // constructor nor the setter enforces this.
  @XmlElement(name = "identity", required = true)
  @NotNull
  @IsIdentity
  private String identity;

  // The reason must pass the custom NotBlank check and the restricted multiline string check, and
  // is capped by Length at a maximum of 512.
  @XmlElement(name = "reason", required = true)
  @NotBlank
  @Length(max = 512)
  @IsMultilineRestrictedString
  private String reason;

  // JAXB uses this no-argument constructor to create the instance before filling its fields during
  // unmarshalling.
  public WhiteListAccountHolderRequest() {

  }

  // Stores both strings exactly as given, with no checks. Invalid values are only reported once
  // validation runs.
  public WhiteListAccountHolderRequest(String identity, String reason) {

    this.identity = identity;
    this.reason = reason;
  }

  public String getIdentity() {

    return identity;
  }

  public void setIdentity(String identity) {

    this.identity = identity;
  }

  public String getReason() {

    return reason;
  }

  public void setReason(String reason) {

    this.reason = reason;
  }
}
