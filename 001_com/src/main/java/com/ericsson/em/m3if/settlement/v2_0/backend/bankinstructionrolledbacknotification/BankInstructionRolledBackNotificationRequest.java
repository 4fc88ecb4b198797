/*
 * Backend notification, bound to XML, that a bank instruction was rolled back. It carries the
 * financial transaction, the instruction's ID and type, a transmission counter and an optional
 * bank-side transaction ID. JAXB fills the private fields directly and writes them in propOrder
 * sequence, and the Bean Validation annotations decide whether the message is acceptable. The
 * getters and setters only pass values through with no checks of their own.
 */
package com.ericsson.em.m3if.settlement.v2_0.backend.bankinstructionrolledbacknotification;

import com.ericsson.em.m3if.settlement.v1_0.common.BankInstructionType;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.validators.IsEnum;
import com.ericsson.em.validators.IsExternalTransactionIdString;
import com.ericsson.em.validators.IsIntegerWithinRange;
import com.ericsson.em.validators.IsPositiveLong;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/settlement/v2_0/backend", name = "bankinstructionrolledbacknotificationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/settlement/v2_0/backend", propOrder = {"financialTransactionId", "bankInstructionId", "bankInstructionType", "transmissionCounter", "bankTransactionId"})
public class BankInstructionRolledBackNotificationRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  // Validation rejects a missing ID and cascades into the nested ID object's own constraints.
  @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = true)
  @Valid
  @NotNull
  private FinancialTransactionId financialTransactionId;

  // Boxed Long, so a missing element stays null and is caught by NotNull rather than read as 0.
  // The positive-long check is told not to allow zero.
  @XmlElement(name = "bankinstructionid", required = true)
  @NotNull
  @IsPositiveLong(allowZero = false)
  private Long bankInstructionId;

  // Held as a plain string rather than the enum type, so any text unmarshals and is then checked
  // against BankInstructionType by IsEnum. Blank text fails NotBlank.
  @XmlElement(name = "bankinstructiontype", required = true)
  @IsEnum(type = BankInstructionType.class)
  @NotBlank
  private String bankInstructionType;

  // Boxed so an absent element stays null and fails NotNull instead of defaulting to 0. The range
  // check is given only a lower bound of 0.
  @XmlElement(name = "transmissioncounter", required = true)
  @NotNull
  @IsIntegerWithinRange(min = 0)
  private Integer transmissionCounter;

  // The one element not required by the schema. When present, it is limited to 100 characters and
  // checked by the external transaction ID format validator.
  @XmlElement(name = "banktransactionid", required = false)
  @Length(max = 100)
  @IsExternalTransactionIdString
  private String bankTransactionId;

  /**
   * @return The financial transaction ID.
   */
  public FinancialTransactionId getFinancialTransactionId() {
    return financialTransactionId;
  }

  /**
   * @param financialTransactionId The Financial Transaction Id.
   */
  public void setFinancialTransactionId(final FinancialTransactionId financialTransactionId) {
    this.financialTransactionId = financialTransactionId;
  }

  /**
   * @return The bank instruction ID.
   */
  public Long getBankInstructionId() {
    return bankInstructionId;
  }

  /**
   * @param bankInstructionId The bank instruction ID.
   */
  public void setBankInstructionId(final Long bankInstructionId) {
    this.bankInstructionId = bankInstructionId;
  }

  /**
   * @return The BankInstructionType.
   */
  public String getBankInstructionType() {
    return bankInstructionType;
  }

  /**
   *
   * @param bankInstructionType The BankInstructionType.
   */
  public void setBankInstructionType(final String bankInstructionType) {
    this.bankInstructionType = bankInstructionType;
  }

  /**
   * @return The transmission counter.
   */
  public Integer getTransmissionCounter() {
    return transmissionCounter;
  }

  /**
   * @param transmissionCounter The transmission counter.
   */
  public void setTransmissionCounter(final Integer transmissionCounter) {
    this.transmissionCounter = transmissionCounter;
  }

  /**
   * @return The bank transaction ID.
   */
  public String getBankTransactionId() {
    return bankTransactionId;
  }

  /**
   * @param bankTransactionId The bank transaction Id.
   */
  public void setBankTransactionId(final String bankTransactionId) {
    this.bankTransactionId = bankTransactionId;
  }
}
