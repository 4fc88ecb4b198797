/*
 * Holds the input of a deprecated settlement query: a mandatory custody account number and an
 * optional custody clearing number. JAXB reads and writes the private fields directly because of
 * field access, writing the account element before the clearing element as propOrder fixes. Bean
 * Validation checks the annotated constraints only when a validator is run on the object.
 */
package com.ericsson.em.m3if.settlement.v1_0.getoutstandingbankinstructions;

import com.ericsson.em.validators.IsBankAccount;
import com.ericsson.em.validators.IsBankCode;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * @deprecated Request operation GetOutstandingBankInstructions is deprecated.
 */
@Deprecated
@XmlRootElement(name = "getoutstandingbankinstructionsrequest", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", propOrder = { "custodyAccountNumber", "custodyClearingNumber" })
public class GetOutstandingBankInstructionsRequest implements Serializable {

  // Set explicitly so Java serialization uses this id instead of one computed from the class
  // structure.
  private static final long serialVersionUID = 1L;

  /**
      * Bank account number/IBAN
      * <b>M Mandatory</b>
   */
  @XmlElement(name = "custodyaccountnumber", required = true)
  @NotNull
  @IsBankAccount
  private String custodyAccountNumber;

  /**
      * Custody clearing number/BIC
      * C Conditional
   */
  @XmlElement(name = "custodyclearingnumber", required = false)
  @IsBankCode
  private String custodyClearingNumber;

  public String getCustodyAccountNumber() {
    return custodyAccountNumber;
  }

  // Stores the value as given, so a null or malformed account is caught only by a later validation
  // pass.
  public void setCustodyAccountNumber(String custodyAccountNumber) {
    this.custodyAccountNumber = custodyAccountNumber;
  }

  public String getCustodyClearingNumber() {
    return custodyClearingNumber;
  }

  public void setCustodyClearingNumber(String custodyClearingNumber) {
    this.custodyClearingNumber = custodyClearingNumber;
  }
  
  
}
