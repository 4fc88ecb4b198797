/*
 * Extends the partial-reverse request so it can go through approval, adding the id of the executed
 * reversal and the fields that ExpiredApprovalAware asks for. The parent keeps that id in a field
 * marked XmlTransient, but the getter override here carries an XmlElement annotation, so in this
 * class the id is bound as a required element. The sending and receiving FRIs are read from the
 * first reverse instruction only.
 */
package com.ericsson.em.m3if.financial.v1_0.partiallyreversetransaction;

import com.ericsson.em.m3if.financial.v1_4.common.ReverseInstruction;
import com.ericsson.em.m3if.operations.approvals.ExpiredApprovalAware;

import jakarta.validation.Valid;

import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/** Request data for partial-reverse-transaction approval. */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "partiallyreversetransactionapprovalrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "")
public class PartiallyReverseTransactionApprovalRequest extends PartiallyReverseTransactionRequest
    implements ExpiredApprovalAware {

  /** Default constructor */
  public PartiallyReverseTransactionApprovalRequest() {}

  /**
   * Copies every field from a plain request and records the reversal id (the long is boxed to
   * Long). The instruction list is shared with the source request, not cloned, because the parent
   * setter only stores the reference.
   */
  public PartiallyReverseTransactionApprovalRequest(PartiallyReverseTransactionRequest request,
      long reverseTransactionId) {
    setFinancialTransactionId(request.getFinancialTransactionId());
    setReverseCounters(request.getReverseCounters());
    setFinancialInstructionDetails(request.getFinancialInstructionDetails());
    setCollectRemainingAmount(request.getCollectRemainingAmount());
    setComment(request.getComment());
    setReverseFinancialTransactionId(reverseTransactionId);
  }

  @Override
  @Valid
  @XmlElement(name = "reversefinancialtransactionid", required = true)
  public Long getReverseFinancialTransactionId() {
    return this.reverseFinancialTransactionId;
  }

  public void setReverseFinancialTransactionId(Long reverseFinancialTransactionId) {
    this.reverseFinancialTransactionId = reverseFinancialTransactionId;
  }

  @Override
  public Optional<String> getSendingFri() {
    // Needs at least one instruction: an empty list makes get(0) throw, and a null from-FRI makes
    // Optional.of throw rather than return an empty Optional.
    return Optional.of(getFinancialInstructionDetails().get(0).getFromFRI());
  }

  @Override
  public Optional<String> getReceivingFri() {
    return Optional.of(getFinancialInstructionDetails().get(0).getToFRI());
  }

  @Override
  public Optional<String> getSupplementaryData() {
    // Builds the text from the id's string form; if the id is null, Java string concatenation
    // yields the word "null" instead of throwing.
    return Optional.of("Financial transaction id: " + getFinancialTransactionId());
  }
}
