/*
 * Holds the input of a deprecated payment instruction query: an optional custody clearing number,
 * a required custody account number and a required start date. JAXB binds the fields directly and
 * writes them in propOrder order. Bean Validation rejects a missing account or date through
 * @NotNull and applies the account, code and date format checks only when a validator runs. The
 * setters store values unchecked.
 */
package com.ericsson.em.m3if.settlement.v1_0.getpaymentinstructions;

import com.ericsson.em.validators.IsBankAccount;
import com.ericsson.em.validators.IsBankCode;
import com.ericsson.em.validators.IsDateString;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * @deprecated Request operation GetPaymentInstructions is deprecated.
 */
@Deprecated
@XmlRootElement(name = "getpaymentinstructionsrequest", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", propOrder = {
    "custodyAccountClearingNumber", "custodyAccountNumber", "fromDate" })
public class GetPaymentInstructionsRequest implements Serializable {

  // Explicit so the serialized form keeps a fixed id instead of one derived from the class
  // structure.
  private static final long serialVersionUID = 1L;

  /**
   * Version number of the API
   */
  @XmlAttribute
  public static final String version = "1.0"; //If changing this value, please update the namespace too.

  /**
   * Custody clearing number/BIC
   */
  @XmlElement(name = "custodyaccountclearingnumber")
  @IsBankCode
  private String custodyAccountClearingNumber;

  /**
     * Bank account number/IBAN
   */
  @NotNull
  @XmlElement(name = "custodyaccountnumber", required = true)
  @IsBankAccount
  private String custodyAccountNumber;

  /**
    * Query start date
   */
  @NotNull
  @IsDateString(format = IsDateString.DATE_FORMAT.ISO)
  @XmlElement(name = "fromdate", required = true)
  private String fromDate;

  public String getCustodyAccountClearingNumber() {
    return custodyAccountClearingNumber;
  }

  // This field has no @NotNull and its XML element is not marked required, so leaving it unset is
  // rejected by neither of those.
  public void setCustodyAccountClearingNumber(String custodyAccountClearingNumber) {
    this.custodyAccountClearingNumber = custodyAccountClearingNumber;
  }

  public String getCustodyAccountNumber() {
    return custodyAccountNumber;
  }

  public void setCustodyAccountNumber(String custodyAccountNumber) {
    this.custodyAccountNumber = custodyAccountNumber;
  }

  public String getFromDate() {
    return fromDate;
  }

  // Kept as a string in the ISO form named by @IsDateString; the setter does not parse it, so a
  // bad value surfaces only at validation.
  public void setFromDate(String fromDate) {
    this.fromDate = fromDate;
  }

}
