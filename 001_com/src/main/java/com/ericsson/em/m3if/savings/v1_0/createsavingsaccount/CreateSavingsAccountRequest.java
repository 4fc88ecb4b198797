/*
 * Carries the XML request for opening a savings account, bound by JAXB through its fields in the
 * savings v1_0 namespace and checked by Bean Validation before use. Callers fill it through the
 * setters and read it back through the getters. None of these methods check anything, so the
 * constraints take effect only when a validator is run over the object.
 */
package com.ericsson.em.m3if.savings.v1_0.createsavingsaccount;

import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/savings/v1_0", name = "createsavingsaccountrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/savings/v1_0", name = "", propOrder = { "identity",
                                                                                             "savingsProviderIdentity",
                                                                                             "productCode" })
public class CreateSavingsAccountRequest implements Serializable {

  private static final long serialVersionUID = 1L;

  // Because this field is static final and marked as an attribute, it is written as a fixed
  // version attribute of 1.0 rather than as per-instance state.
  @XmlAttribute
  static public final String version         = "1.0";

  // Unlike the other two fields, this one has no NotNull and its element is not required, so a
  // request may leave it out.
  @IsIdentity
  @XmlElement(name = "identity", required = false)
  private String             identity;

  @NotNull
  @IsIdentity
  @XmlElement(name = "savingsprovideridentity", required = true)
  private String             savingsProviderIdentity;

  @NotNull
  @Length(max = 128)
  @IsRestrictedString
  @XmlElement(name = "productcode", required = true)
  private String             productCode;

  /**
   * @return the identity
   */
  public String getIdentity() {
    return identity;
  }

  /**
   * @return the savingsProviderIdentity
   */
  public String getSavingsProviderIdentity() {
    return savingsProviderIdentity;
  }

  public String getProductCode() {
    return productCode;
  }

  public void setIdentity(String identity) {
    this.identity = identity;
  }

  public void setSavingsProviderIdentity(String savingsProviderIdentity) {
    this.savingsProviderIdentity = savingsProviderIdentity;
  }

  public void setProductCode(String productCode) {
    this.productCode = productCode;
  }

}
