/*
 * Carries the input of a reverse-transaction call: the id of the transaction to reverse, a
 * mandatory comment, a counters choice defaulting to REVERSE, and the instructions to reverse.
 * JAXB binds these four fields in that order, and their constraint annotations apply once
 * validation runs. A further reverse transaction id is kept out of XML. Only the approval subclass
 * fills it in, when it copies a request.
 */
package com.ericsson.em.m3if.financial.v1_4.reversetransaction;

import com.ericsson.em.m3if.financial.v1_0.common.ReverseCountersValue;
import com.ericsson.em.m3if.financial.v1_4.common.ReverseInstruction;
import com.ericsson.em.validators.IsPositiveLong;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.em.validators.NotEmpty;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * This class wraps the information that must be provided on requesting a reverseTransaction. It contains all data from
 * a transfer request.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_4", name = "reversetransactionrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_4", name = "", propOrder = { "financialTransactionId",
        "comment", "reverseCounters", "financialInstructionDetails" })
public class ReverseTransactionRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    @XmlElement(name = "financialtransactionid", required = true)
    @IsPositiveLong(allowNull = false, allowZero = false)
    private Long financialTransactionId;

    // Required, must not be empty, limited to 512 characters and also checked by
    // IsRestrictedString. The setter does none of these checks.
    @XmlElement(name = "comment", required = true)
    @NotEmpty
    @Length(max = 512)
    @IsRestrictedString
    private String comment;

    @XmlElement(name = "reversecounters", type = ReverseCountersValue.class, defaultValue = "REVERSE")
    @Valid
    private ReverseCountersValue reverseCounters = ReverseCountersValue.REVERSE;

    // There is no wrapper element, so each instruction is written as its own
    // financialinstructiondetails element. When validated, the list must be non-empty and hold no
    // nulls.
    @XmlElement(name = "financialinstructiondetails", type = ReverseInstruction.class, required = true)
    @Valid
    @NotEmpty
    @NoNullElements
    private List<ReverseInstruction> financialInstructionDetails = new LinkedList<>();

    // Excluded from XML and has no setter here. ReverseTransactionApprovalRequest sets it and
    // exposes it through an overriding getter that is bound as a required element.
    @XmlTransient
    protected Long reverseFinancialTransactionId;

    public ReverseTransactionRequest() {
    }

    // Unboxes the Long field, so calling this while the id is still null, as after the no-argument
    // constructor, throws NullPointerException.
    public long getFinancialTransactionId() {
        return financialTransactionId;
    }

    public void setFinancialTransactionId(final long financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(final String comment) {
        this.comment = comment;
    }

    public List<ReverseInstruction> getFinancialInstructionDetails() {
        return financialInstructionDetails;
    }

    // Stores the caller's list itself rather than a copy, so later changes to that list show up
    // here.
    public void setFinancialInstructionDetails(final List<ReverseInstruction> financialInstructionDetails) {
        this.financialInstructionDetails = financialInstructionDetails;
    }

    /**
     * Get method for reverse financial transaction id.
     * @return value of reverse financial transaction id
     */
    public Long getReverseFinancialTransactionId() {
        return reverseFinancialTransactionId;
    }

    public ReverseCountersValue getReverseCounters() {
        return reverseCounters;
    }

    public void setReverseCounters(ReverseCountersValue reverseCounters) {
        this.reverseCounters = reverseCounters;
    }
}
