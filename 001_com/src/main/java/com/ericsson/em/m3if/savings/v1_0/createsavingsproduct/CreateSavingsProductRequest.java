/*
 * Carries the XML request for defining a savings product under a provider, pairing the provider
 * identity with a nested SavingsProduct object. Bean Validation checks the identity here and,
 * through Valid on the product field, walks into the SavingsProduct to apply its constraints. The
 * setters do no checking.
 */
package com.ericsson.em.m3if.savings.v1_0.createsavingsproduct;

import com.ericsson.em.m3if.savings.v1_0.common.SavingsProduct;
import com.ericsson.em.validators.IsIdentity;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/savings/v1_0", name = "createsavingsproductrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/savings/v1_0", name = "", propOrder = { "savingsProviderIdentity",
                                                                                             "savingsProduct" })
public class CreateSavingsProductRequest implements Serializable {

  private static final long serialVersionUID = 1L;

  @XmlAttribute
  static public final String version         = "1.0";

  @XmlElement(name = "savingsprovideridentity", required = true)
  @NotNull
  @IsIdentity
  private String             savingsProviderIdentity;

  // The type attribute names the class JAXB builds for this element. Without Valid, errors inside
  // the product would go unreported even when NotNull passes.
  @XmlElement(name = "savingsproduct", required = true, type = SavingsProduct.class)
  @Valid
  @NotNull
  private SavingsProduct     savingsProduct;

  public String getSavingsProviderIdentity() {
    return savingsProviderIdentity;
  }

  public void setSavingsProviderIdentity(final String savingsProviderIdentity) {
    this.savingsProviderIdentity = savingsProviderIdentity;
  }

  public SavingsProduct getSavingsProduct() {
    return savingsProduct;
  }

  public void setSavingsProduct(final SavingsProduct savingsProduct) {
    this.savingsProduct = savingsProduct;
  }

}
