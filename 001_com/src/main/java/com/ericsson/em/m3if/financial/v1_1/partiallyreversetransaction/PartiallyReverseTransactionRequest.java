/*
 * Holds a partial reversal request for JAXB and Bean Validation. It names the original
 * transaction, a required comment, how counters and any remaining amount are handled, and a list
 * of reverse instructions, with an optional receiving FRI. The reversal transaction id sits in a
 * protected field that is left out of this element's XML and has no setter here, so subclasses
 * such as the approval request fill and publish it.
 */
package com.ericsson.em.m3if.financial.v1_1.partiallyreversetransaction;

import com.ericsson.em.m3if.financial.v1_0.common.CollectRemainingAmount;
import com.ericsson.em.m3if.financial.v1_0.common.ReverseCountersValue;
import com.ericsson.em.m3if.financial.v1_5.common.ReverseInstruction;
import com.ericsson.em.m3if.v1_0.common.CommentValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.em.validators.NotEmpty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlTransient;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

@XmlRootElement(name = "partiallyreversetransactionrequest", namespace = "http://www.ericsson.com/em/emm/financial/v1_1")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/financial/v1_1", propOrder = {
        "financialTransactionId",
        "comment",
        "reverseCounters",
        "collectRemainingAmount",
        "financialInstructionDetails",
        "receivingFRI"
})
public class PartiallyReverseTransactionRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    @Valid
    @NotNull
    @XmlElement(name = "financialtransactionid", required = true)
    private FinancialTransactionId financialTransactionId;

    @Valid
    @NotNull
    @XmlElement(name = "comment", required = true)
    private CommentValue comment;

    // Initialised to REVERSE, so a request built in code or unmarshalled without this element
    // keeps that value. Only a setter call can make it null, and no NotNull check applies to it.
    @Valid
    @XmlElement(name = "reversecounters", defaultValue = "REVERSE")
    private ReverseCountersValue reverseCounters = ReverseCountersValue.REVERSE;

    // Follows the same pattern with COLLECT as the value kept when the element is absent or the
    // setter is never called.
    @Valid
    @XmlElement(name = "collectremainingamount", defaultValue = "COLLECT")
    private CollectRemainingAmount collectRemainingAmount = CollectRemainingAmount.COLLECT;

    // Starts as an empty LinkedList, so callers can add to the list returned by the getter. The
    // setter replaces the list object and may store null. The wrapper element is required, and
    // each item is written as financialinstructiondetail.
    @Valid
    @NotEmpty
    @NoNullElements
    @XmlElementWrapper(name = "financialinstructiondetails", required = true)
    @XmlElements(@XmlElement(name = "financialinstructiondetail", type = ReverseInstruction.class))
    private List<ReverseInstruction> financialInstructionDetails = new LinkedList<>();

    // Left out of this class's XML mapping, and protected because this class offers only a getter,
    // so subclasses assign it directly.
    @XmlTransient
    protected Long reverseFinancialTransactionId;

    @Valid
    @XmlElement(name = "receivingfri", required = false)
    private FRIValue receivingFRI;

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

    // Returns the live list, not a copy, so changes made through it alter this request.
    public List<ReverseInstruction> getFinancialInstructionDetails() {
        return financialInstructionDetails;
    }

    public void setFinancialInstructionDetails(List<ReverseInstruction> financialInstructionDetails) {
        this.financialInstructionDetails = financialInstructionDetails;
    }

    public Long getReverseFinancialTransactionId() {
        return reverseFinancialTransactionId;
    }

    public FRIValue getReceivingFRI() {
        return receivingFRI;
    }

    public void setReceivingFRI(FRIValue receivingFRI) {
        this.receivingFRI = receivingFRI;
    }
}
