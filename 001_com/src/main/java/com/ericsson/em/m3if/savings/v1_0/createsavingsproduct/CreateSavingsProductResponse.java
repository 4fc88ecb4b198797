/*
 * Carries the reply to a product creation request as a single savingsproductid element. The
 * numeric id is held as a boxed Long, so an unset id stays null and fails the NotNull check
 * instead of reading as zero.
 */
package com.ericsson.em.m3if.savings.v1_0.createsavingsproduct;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/savings/v1_0", name = "createsavingsproductresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/savings/v1_0", name = "", propOrder = { "savingsProductId" })
public class CreateSavingsProductResponse implements Serializable {

  private static final long   serialVersionUID = 1L;

  @XmlElement(name = "savingsproductid", required = true)
  @NotNull
  private Long                savingsProductId;

  // JAXB needs this no-argument constructor to build the object while reading XML; the Long
  // constructor is for code that already has the new id.
  public CreateSavingsProductResponse() {
  }

  public CreateSavingsProductResponse(Long id) {
    savingsProductId = id;
  }

  /**
   * @return the Savings product identifier
   */
  public Long getSavingsProductId() {
    return savingsProductId;
  }

  public void setSavingsProductId(Long savingsProductId) {
    this.savingsProductId = savingsProductId;
  }

}
