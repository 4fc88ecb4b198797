/*
 * Wraps a partial-reversal request as an approval item. The copy constructor takes an existing
 * request plus the id of the reversal transaction. The ExpiredApprovalAware accessors then report
 * the sending FRI from the first instruction, and no receiving FRI or supplementary data.
 */
package com.ericsson.em.m3if.financial.v1_1.partiallyreversetransaction;

import com.ericsson.em.m3if.operations.approvals.ExpiredApprovalAware;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.Optional;

@XmlRootElement(name = "partiallyreversetransactionapprovalrequest", namespace = "http://www.ericsson.com/em/emm/financial/v1_1")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/financial/v1_1")
public class PartiallyReverseTransactionApprovalRequest extends PartiallyReverseTransactionRequest implements ExpiredApprovalAware {

    public PartiallyReverseTransactionApprovalRequest() {
    }

    /**
     * Copies the request fields one by one.
     */
    public PartiallyReverseTransactionApprovalRequest(final PartiallyReverseTransactionRequest request,
            final long reverseTransactionId) {
        setFinancialTransactionId(request.getFinancialTransactionId());
        setReverseCounters(request.getReverseCounters());
        setFinancialInstructionDetails(request.getFinancialInstructionDetails());
        setCollectRemainingAmount(request.getCollectRemainingAmount());
        setComment(request.getComment());
        setReceivingFRI(request.getReceivingFRI());
        setReverseFinancialTransactionId(reverseTransactionId);
    }

    /**
     * The XmlElement annotation on this getter puts the id into the XML of approval requests,
     * while the parent keeps the field transient so plain requests omit it.
     */
    @Override
    @Valid
    @XmlElement(name = "reversefinancialtransactionid", required = true)
    public Long getReverseFinancialTransactionId() {
        return reverseFinancialTransactionId;
    }

    public void setReverseFinancialTransactionId(Long reverseFinancialTransactionId) {
        this.reverseFinancialTransactionId = reverseFinancialTransactionId;
    }

    /**
     * Reads the from-FRI of the first instruction only. List.get throws IndexOutOfBoundsException
     * on an empty list, and Optional.of throws NullPointerException if that FRI is null.
     */
    @Override
    public Optional<String> getSendingFri() {
        return Optional.of(getFinancialInstructionDetails().get(0).getFromFRI());
    }

    /**
     * Empty even when the copied request carries a receivingFRI.
     */
    @Override
    public Optional<String> getReceivingFri() {
        return Optional.empty();
    }

    @Override
    public Optional<String> getSupplementaryData() {
        return Optional.empty();
    }
}
