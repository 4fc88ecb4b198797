/*
 * Extends a reversal request with the identifier of the reversal transaction and exposes sending
 * and receiving FRIs and a supplementary summary for approval handling through
 * ExpiredApprovalAware. The copying constructor carries over the instruction list, transaction id,
 * comment and counters from an existing request and stores the reversal id. The FRI accessors read
 * the first reverse instruction, so that list must hold at least one entry before they are called.
 */
package com.ericsson.em.m3if.financial.v1_5.reversetransaction;

import com.ericsson.em.m3if.financial.v1_5.common.ReverseInstruction;
import com.ericsson.em.m3if.operations.approvals.ExpiredApprovalAware;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.Optional;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_5", name = "reversetransactionapprovalrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_5", name = "")
public class ReverseTransactionApprovalRequest extends ReverseTransactionRequest implements ExpiredApprovalAware {

    public ReverseTransactionApprovalRequest() {
        super();
    }

    /**
     * Copies through the base setters, which assign references, so the instruction list is shared
     * with the source request rather than duplicated.
     */
    public ReverseTransactionApprovalRequest(ReverseTransactionRequest request, long reverseTransactionId) {
        super();
        this.setFinancialInstructionDetails(request.getFinancialInstructionDetails());
        this.setFinancialTransactionId(request.getFinancialTransactionId());
        this.setComment(request.getComment());
        this.setReverseCounters(request.getReverseCounters());
        this.setReverseFinancialTransactionId(reverseTransactionId);
    }

    /**
     * The identifier of the reversal transaction, if present.
     *
     * @return The identifier of the reversal transaction, if present.
     */
    @Override
    @Valid
    @XmlElement(name = "reversefinancialtransactionid", required = true)
    public Long getReverseFinancialTransactionId() {
        // The base field is XML-transient; annotating this getter makes the value marshal as the
        // required reversefinancialtransactionid element in this subtype.
        return super.getReverseFinancialTransactionId();
    }

    /**
     * The identifier of the reversal transaction, if present.
     *
     * @param reverseFinancialTransactionId
     *            The identifier of the reversal transaction, if present.
     */
    public void setReverseFinancialTransactionId(Long reverseFinancialTransactionId) {
        // Writes the protected base field directly, since the base class offers no setter for it.
        this.reverseFinancialTransactionId = reverseFinancialTransactionId;
    }

    @Override
    public Optional<String> getSendingFri() {
        // Takes the FRI from the first instruction only; Optional.of rejects a null FRI.
        return Optional.of(((ReverseInstruction) getFinancialInstructionDetails().get(0)).getFromFRI());
    }

    @Override
    public Optional<String> getReceivingFri() {
        return Optional.of(((ReverseInstruction) getFinancialInstructionDetails().get(0)).getToFRI());
    }

    @Override
    public Optional<String> getSupplementaryData() {
        // For example, transaction id 42 gives "Financial transaction id: 42".
        return Optional.of("Financial transaction id: " + getFinancialTransactionId());
    }
}
