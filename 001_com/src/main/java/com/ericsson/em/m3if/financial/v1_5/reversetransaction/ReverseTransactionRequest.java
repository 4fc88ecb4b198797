package com.ericsson.em.m3if.financial.v1_5.reversetransaction;

import com.ericsson.em.m3if.financial.v1_0.common.ReverseCountersValue;
import com.ericsson.em.m3if.financial.v1_5.common.ReverseInstruction;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.validators.IsPositiveLong;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.em.validators.NotEmpty;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlTransient;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

/**
 * Represents a request to reverse a given transaction.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_5", name = "reversetransactionrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_5", name = "", propOrder = {"financialTransactionId", "comment",
                                                                                              "reverseCounters", "financialInstructionDetails",
                                                                                              "receivingFRI"})
public class ReverseTransactionRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The transaction identifier
     *
     */
    @IsPositiveLong(allowNull = false, allowZero = false)
    @XmlElement(name = "financialtransactionid", required = true)
    private Long financialTransactionId;

    /**
     * Reversal comment, mandatory.
     *
     */
    @NotEmpty
    @Length(max = 512)
    @IsRestrictedString
    @XmlElement(name = "comment", required = true)
    private String comment;


    // When the element is missing, the field keeps REVERSE, which is also the XML default.
    @Valid
    @XmlElement(name = "reversecounters", type = ReverseCountersValue.class, defaultValue = "REVERSE")
    private ReverseCountersValue reverseCounters = ReverseCountersValue.REVERSE;

    /**
     * Instructions in one financial transaction.
     *
     */
    @Valid
    @NotEmpty
    @NoNullElements
    @XmlElement(name = "financialinstructiondetails", type = ReverseInstruction.class, required = true)
    private List<ReverseInstruction> financialInstructionDetails = new LinkedList<>();

    /**
     * The identifier of the reversal transaction, if present.
     *
     */
    @XmlTransient
    protected Long reverseFinancialTransactionId;

    /**
     * The receiving FRI, optional.
     *
     */
    @Valid
    @XmlElement(name = "receivingfri", type = FRIValue.class, required = false)
    private FRIValue receivingFRI;

    /**
     * Retrieves the transaction identifier.
     *
     * @return The transaction identifier.
     */
    public long getFinancialTransactionId() {
        // Unboxing throws NullPointerException if no id has been set or unmarshalled.
        return this.financialTransactionId;
    }

    /**
     * Sets the transaction identifier.
     *
     * @param financialTransactionId
     *            The transaction identifier.
     */
    public void setFinancialTransactionId(long financialTransactionId) {
        // The primitive parameter means this setter can never store null.
        this.financialTransactionId = financialTransactionId;
    }

    /**
     * Retrieves the comment to the reverse transaction.
     *
     * @return The comment to the reverse transaction.
     */
    public String getComment() {
        return this.comment;
    }

    /**
     * Sets the comment to the reverse transaction.
     *
     * @param comment
     *            The comment to the reverse transaction.
     */
    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Retrieves the List of Financial Instruction Details for the transaction.
     *
     * @return The List of Financial Instruction Details for the transaction.
     */
    public List<ReverseInstruction> getFinancialInstructionDetails() {
        return this.financialInstructionDetails;
    }

    /**
     * Sets the List of Financial Instruction Details for the transaction.
     *
     * @param financialInstructionDetails
     *            The List of Financial Instruction Details for the transaction.
     */
    public void setFinancialInstructionDetails(List<ReverseInstruction> financialInstructionDetails) {
        // This stores the caller's list itself, and null is accepted until validation runs.
        this.financialInstructionDetails = financialInstructionDetails;
    }
    
    /**
     * Retrieves the identifier of the reverse transaction.
     *
     * @return The identifier of the reverse transaction.
     */
    public Long getReverseFinancialTransactionId() {
        return this.reverseFinancialTransactionId;
    }

    public ReverseCountersValue getReverseCounters() {
        return reverseCounters;
    }

    public void setReverseCounters(ReverseCountersValue reverseCounters) {
        this.reverseCounters = reverseCounters;
    }

    public FRIValue getReceivingFRI() {
        return receivingFRI;
    }

    public void setReceivingFRI(FRIValue receivingFRI) {
        this.receivingFRI = receivingFRI;
    }

}
