/*
 * Holds the input of a deprecated query for outstanding payment instructions. It has a custody
 * account number, which is required in XML and checked by @NotNull, and a custody clearing number
 * whose element is optional. JAXB binds the fields through field access and writes them in
 * propOrder order. The constraint annotations take effect only when a Bean Validation validator is
 * run on the object.
 */
package com.ericsson.em.m3if.settlement.v1_0.getoutstandingpaymentinstructions;

import com.ericsson.em.validators.IsBankAccount;
import com.ericsson.em.validators.IsBankCode;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * @deprecated Request operation GetOutstandingPaymentInstructions is deprecated.
 */
@Deprecated
@XmlRootElement(name = "getoutstandingpaymentinstructionsrequest", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", propOrder = { "custodyAccountNumber", "custodyClearingNumber" })
public class GetOutstandingPaymentInstructionsRequest implements Serializable {

  // Fixed explicitly so serialized instances keep the same stream id rather than one computed from
  // the class structure.
  private static final long serialVersionUID = 1L;

  /**
   * Version number of the API
   */
  @XmlAttribute
  public static final String version = "1.0"; //If changing this value, please update the namespace too.

  /**
    * Bank account number/IBAN Mandatory
   */
  @XmlElement(name = "custodyaccountnumber", required = true)
  @NotNull
  @IsBankAccount
  private String custodyAccountNumber;

  /**
    *  Custody clearing number/BIC Conditional
   */
  @XmlElement(name = "custodyclearingnumber")
  @IsBankCode
  private String custodyClearingNumber;


  public String getCustodyAccountNumber() {
    return custodyAccountNumber;
  }

  // Does no checking, so an invalid or null account is reported only when the object is validated.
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
