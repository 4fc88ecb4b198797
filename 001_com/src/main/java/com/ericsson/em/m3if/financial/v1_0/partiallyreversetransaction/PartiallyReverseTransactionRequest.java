/*
 * Holds a request to partially reverse a financial transaction: the transaction id, a mandatory
 * comment, how counters and any remaining amount are handled, and the reverse instructions to
 * carry out. The JAXB annotations bind the fields straight to XML in the order given by propOrder,
 * and the Bean Validation annotations state which parts must be present. The constructor puts the
 * same values into reverseCounters and collectRemainingAmount that their XmlElement defaultValue
 * names, so objects built in code and unmarshalled ones both start from REVERSE and COLLECT. The
 * reverse transaction id is kept out of XML here and has only a getter, leaving subclasses to fill
 * it.
 */
package com.ericsson.em.m3if.financial.v1_0.partiallyreversetransaction;

import com.ericsson.em.m3if.financial.v1_0.common.CollectRemainingAmount;
import com.ericsson.em.m3if.financial.v1_0.common.ReverseCountersValue;
import com.ericsson.em.m3if.financial.v1_4.common.ReverseInstruction;
import com.ericsson.em.m3if.v1_0.common.CommentValue;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.em.validators.NotEmpty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/** Request data for partial-reverse-transaction operation. */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "partiallyreversetransactionrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = {
    "financialTransactionId", "comment", "reverseCounters", "collectRemainingAmount", "financialInstructionDetails"})
public class PartiallyReverseTransactionRequest implements Serializable {

  private static final long serialVersionUID = 1L;

  // NotNull together with required=true makes the id mandatory both when validating and in the
  // schema. Valid makes validation check the FinancialTransactionId value's own constraints too.
  @Valid
  @NotNull
  @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = true)
  private FinancialTransactionId financialTransactionId;

  @Valid
  @NotNull
  @XmlElement(name = "comment", type = CommentValue.class, required = true)
  private CommentValue comment;

  // Has no NotNull, so a setter may clear it to null and validation still accepts the request.
  @Valid
  @XmlElement(name = "reversecounters", type = ReverseCountersValue.class, defaultValue = "REVERSE")
  private ReverseCountersValue reverseCounters;

  @Valid
  @XmlElement(name = "collectremainingamount", type = CollectRemainingAmount.class, defaultValue = "COLLECT")
  private CollectRemainingAmount collectRemainingAmount;

  // Marshals as one wrapper element holding repeated financialinstructiondetail children. NotEmpty
  // and NoNullElements require at least one entry and no null entries. The field starts as an
  // empty LinkedList, so the getter returns null only after a setter call passes null.
  @Valid
  @NotEmpty
  @NoNullElements
  @XmlElementWrapper(name = "financialinstructiondetails", required = true)
  @XmlElements(value = {
      @XmlElement(name = "financialinstructiondetail", type = ReverseInstruction.class)})
  private List<ReverseInstruction> financialInstructionDetails = new LinkedList<>();

  /** M3iF transaction ID of the executed reverse FIs */
  @XmlTransient
  protected Long reverseFinancialTransactionId;

  /** Default constructor */
  public PartiallyReverseTransactionRequest() {
    // These match the XmlElement defaultValue strings, so a request keeps REVERSE and COLLECT
    // unless the caller or the XML sets another value.
    reverseCounters = ReverseCountersValue.REVERSE;
    collectRemainingAmount = CollectRemainingAmount.COLLECT;
  }

  public FinancialTransactionId getFinancialTransactionId() {
    return financialTransactionId;
  }

  public void setFinancialTransactionId(FinancialTransactionId financialTransactionId) {
    this.financialTransactionId = financialTransactionId;
  }

  public CommentValue getComment() {
    return comment;
  }

  public void setComment(CommentValue comment) {
    this.comment = comment;
  }

  public ReverseCountersValue getReverseCounters() {
    return reverseCounters;
  }

  public void setReverseCounters(ReverseCountersValue reverseCounters) {
    this.reverseCounters = reverseCounters;
  }

  public CollectRemainingAmount getCollectRemainingAmount() {
    return collectRemainingAmount;
  }

  public void setCollectRemainingAmount(CollectRemainingAmount collectRemainingAmount) {
    this.collectRemainingAmount = collectRemainingAmount;
  }

  public List<ReverseInstruction> getFinancialInstructionDetails() {
    return financialInstructionDetails;
  }

  // Stores the caller's list itself, so later changes to that list show up in this request.
  public void setFinancialInstructionDetails(List<ReverseInstruction> financialInstructionDetails) {
    this.financialInstructionDetails = financialInstructionDetails;
  }

  // No setter at this level; the subclass adds one, and outside a subclass the value stays null.
  public Long getReverseFinancialTransactionId() {
    return reverseFinancialTransactionId;
  }
}
