package com.ericsson.em.m3if.financial.v1_4.reversetransaction;

import com.ericsson.em.m3if.financial.v1_4.common.ReverseInstruction;
import com.ericsson.em.m3if.operations.approvals.ExpiredApprovalAware;

import jakarta.validation.Valid;

import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class wraps the information that must be provided on requesting a reverseTransaction. It contains all data from
 * a transfer request.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_4", name = "reversetransactionapprovalrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_4", name = "")
public class ReverseTransactionApprovalRequest extends ReverseTransactionRequest implements ExpiredApprovalAware {

    /**
     * The no-argument constructor is needed for JAXB unmarshalling.
     */
    public ReverseTransactionApprovalRequest() {
    }

    /**
     * Creates instance of ReverseTransactionApprovalRequest with data take from the given ReverseTransactionRequest.
     *
     * @param request instance of ReverseTransactionRequest
     * @param reverseTransactionId information about the reverse transaction
     */
    public ReverseTransactionApprovalRequest(ReverseTransactionRequest request, long reverseTransactionId) {
        // The instruction list is shared with the source request rather than copied, so changes to
        // either are seen by both.
        this.setFinancialInstructionDetails(request.getFinancialInstructionDetails());
        this.setFinancialTransactionId(request.getFinancialTransactionId());
        this.setComment(request.getComment());
        this.setReverseCounters(request.getReverseCounters());
        this.setReverseFinancialTransactionId(reverseTransactionId);
    }

    /**
     * The getter is annotated here so the id, which is transient in the parent, is marshalled as a
     * required element only for approval requests.
     */
    @Valid
    @XmlElement(name = "reversefinancialtransactionid", required = true)
    @Override
    public Long getReverseFinancialTransactionId() {
        return reverseFinancialTransactionId;
    }

    /**
     * Set method for reverse financial transaction id.
     * @param reverseFinancialTransactionId information about the reverse financial transaction id
     */
    public void setReverseFinancialTransactionId(Long reverseFinancialTransactionId) {
        this.reverseFinancialTransactionId = reverseFinancialTransactionId;
    }

    @Override
    public Optional<String> getSendingFri() {
        // This assumes at least one instruction. An empty list throws, and a null fromFRI makes
        // Optional.of throw.
        return Optional.of(getFinancialInstructionDetails().get(0).getFromFRI());
    }

    @Override
    public Optional<String> getReceivingFri() {
        // This needs the same non-empty list as getSendingFri. A null toFRI throws instead of
        // giving an empty Optional.
        return Optional.of(getFinancialInstructionDetails().get(0).getToFRI());
    }

    @Override
    public Optional<String> getSupplementaryData() {
        // The transaction id is unboxed by the parent getter, so this throws if it was never set.
        return Optional.of("Financial transaction id: " + getFinancialTransactionId());
    }
}
