package com.ericsson.em.m3if.financial.v1_2.common;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.ReceiverMessageValue;
import com.ericsson.em.m3if.v1_0.common.ScheduledTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.SenderNoteValue;
import com.ericsson.em.m3if.v1_2.common.ScheduledTransactionDate;
import com.ericsson.em.m3if.v2_1.common.FinancialInstructionType;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * Details about a scheduled transfer made by a user.
 * <ul>scheduledTransactionIds are allocated to schedule transactions in order to identify them for further operations
 * it is represented by a number and it is unique within the domain.</ul>
 * <ul>fromFri the identifier of the paying account.</ul>
 * <ul>toFri the identifier of the receiving account.</ul>
 * <ul>amount the amount to transfer.</ul>
 * <ul>fromMessage a message for the paying user.</ul>
 * <ul>toMessage a message for the receiving user.</ul>
 * <ul>financialOperation the type of the operation to execute.</ul>
 * <ul>scheduleDate the schedule to apply for the regular execution of this operation.</ul>
 * <ul>amountThreshold whether the amount is applied as a threshold for executing this operation.</ul>
 * 
 * 
 *@deprecated <b>(DO NOT USE)</b>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_2/common", 
        name = "scheduledtransaction", 
        propOrder = {"scheduledTransactionId", 
                     "fromFri", 
                     "toFri", 
                     "amount", 
                     "fromMessage", 
                     "toMessage", 
                     "financialOperation", 
                     "scheduleDate", 
                     "amountThreshold" })
@Deprecated
public class ScheduledTransaction implements Serializable {

 private static final long serialVersionUID = 1L;
   
  // The id, the paying account, the amount, the operation type, the schedule and the threshold
  // flag are required both in the schema and by @NotNull. Only the receiving account and the two
  // messages are optional.
  @XmlElement(name = "scheduledtransactionid", required = true, type = ScheduledTransactionIdValue.class)
  @Valid
  @NotNull
  private ScheduledTransactionIdValue scheduledTransactionId;
  
  // The receiving FRI is optional, while the paying FRI is mandatory.
  @XmlElement(name = "fromfri", required = true, type = FRIValue.class)
  @Valid
  @NotNull
  private FRIValue fromFri;
    
  @XmlElement(name = "tofri", required = false, type = FRIValue.class)
  @Valid
  private FRIValue toFri;
  
  // The amount must be present and must also satisfy the positive-amount rule.
  @XmlElement(name = "amount", required = true, type = MoneyDetails.class)
  @Valid
  @NotNull
  @IsPositiveAmount
  private MoneyDetails amount;
  
  @XmlElement(name = "frommessage", required = false, type = SenderNoteValue.class)
  @Valid
  private SenderNoteValue fromMessage;
  
  @XmlElement(name = "tomessage", required = false, type = ReceiverMessageValue.class)
  @Valid
  private ReceiverMessageValue toMessage;
  
  @XmlElement(name = "financialoperation", required = true, type = FinancialInstructionType.class)
  @Valid
  @NotNull
  private FinancialInstructionType financialOperation;
  
  @XmlElement(name = "scheduledate", required = true, type = ScheduledTransactionDate.class)
  @Valid
  @NotNull
  private ScheduledTransactionDate scheduleDate;
  
  // The flag is declared as a boxed Boolean so that a missing value stays null and @NotNull can
  // reject it. A primitive boolean would silently default to false.
  @XmlElement(name = "amountthreshold", required = true, type = Boolean.class)
  @Valid
  @NotNull
  private Boolean amountThreshold;
  
  /*
   * setter
   */
  public void setScheduledTransactionId(ScheduledTransactionIdValue scheduledTransactionId) {
    // Setters store the given reference directly and do no validation. The constraints are checked
    // only when bean validation runs on the object.
    this.scheduledTransactionId = scheduledTransactionId;
  }
  
  public void setFromFri(FRIValue fromFri) {
    this.fromFri = fromFri;
  }

  public void setToFri(FRIValue toFri) {
    this.toFri = toFri;
  }

  public void setAmount(MoneyDetails amount) {
    this.amount = amount;
  }

  public void setFromMessage(SenderNoteValue fromMessage) {
    this.fromMessage = fromMessage;
  }

  public void setToMessage(ReceiverMessageValue toMessage) {
    this.toMessage = toMessage;
  }

  public void setFinancialOperation(FinancialInstructionType financialOperation) {
    this.financialOperation = financialOperation;
  }

  public void setScheduleDate(ScheduledTransactionDate scheduleDate) {
    this.scheduleDate = scheduleDate;
  }
  
  public void setAmountThreshold(Boolean amountThreshold) {
    this.amountThreshold = amountThreshold;
  }
  /*
   * getter
   */
  public ScheduledTransactionIdValue getScheduledTransactionId() {
    // Getters return the stored references directly, so the optional members may be null.
    return scheduledTransactionId;
  }
  
  public FRIValue getFromFri() {
    return fromFri;
  }

  public FRIValue getToFri() {
    return toFri;
  }

  public MoneyDetails getAmount() {
    return amount;
  }

  public SenderNoteValue getFromMessage() {
    return fromMessage;
  }

  public ReceiverMessageValue getToMessage() {
    return toMessage;
  }

  public FinancialInstructionType getFinancialOperation() {
    return financialOperation;
  }

  public ScheduledTransactionDate getScheduleDate() {
    return scheduleDate;
  }

  public Boolean getAmountThreshold() {
    return amountThreshold;
  }
}
