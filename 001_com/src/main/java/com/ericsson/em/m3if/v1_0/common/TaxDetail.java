/*
 * Pairs a tax type with its money amount as a mutable bean. The same XML type and elements are
 * declared under both the javax and jakarta JAXB annotation sets, so either binding runtime maps
 * it the same way. Both fields are required and cascade validation into their own constraints. The
 * setters only assign, so the checks happen only when a validator runs.
 */
package com.ericsson.em.m3if.v1_0.common;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "taxdetail",
         propOrder = {"name", "amount"})
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "taxdetail",
         propOrder = {"name", "amount"})
public class TaxDetail implements Serializable {

  private static final long serialVersionUID = 1L;

  // Holds the tax type as the v2_1 TransferType; the XML element is called name even though it
  // carries a type value.
  @Valid
  @NotNull
  @XmlElement(name = "name", required = true)
  @jakarta.xml.bind.annotation.XmlElement(name = "name", required = true)
  private com.ericsson.em.m3if.v2_1.common.TransferType name;

  // Required amount, with its own constraints checked through @Valid.
  @Valid
  @NotNull
  @XmlElement(name = "amount", required = true)
  @jakarta.xml.bind.annotation.XmlElement(name = "amount", required = true)
  private MoneyDetails amount;

  /**
   * @return the type of the tax applied to the transaction
   */
  public com.ericsson.em.m3if.v2_1.common.TransferType getName() {
    return name;
  }

  /**
   * Sets the transfer type
   * 
   * @param name type of the transfer type
   */
  public void setName(final com.ericsson.em.m3if.v2_1.common.TransferType name) {
    this.name = name;
  }

  /**
   * Returns tax amount
   * 
   * @return tax amount
   */
  public MoneyDetails getAmount() {
    return amount;
  }

  /**
   * @param moneydetails the tax amount
   */
  public void setAmount(final MoneyDetails moneydetails) {
    this.amount = moneydetails;
  }

}
