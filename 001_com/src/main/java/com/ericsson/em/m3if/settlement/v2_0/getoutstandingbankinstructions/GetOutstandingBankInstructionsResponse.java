/*
 * Carries the list of outstanding bank instructions returned by the settlement interface as a
 * serializable JAXB root element, with bean validation cascading into every listed
 * BankInstructionDetails. The list constructor copies its input, while the getter and setter share
 * the list by reference.
 */
package com.ericsson.em.m3if.settlement.v2_0.getoutstandingbankinstructions;

import com.ericsson.em.m3if.settlement.v2_0.common.BankInstructionDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Response class for M3IF GetOutstandingBankInstructions operation
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/settlement/v2_0", name = "getoutstandingbankinstructionsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v2_0", name = "", propOrder = {
    "bankInstructionsDetails"
})
public class GetOutstandingBankInstructionsResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // Marshals as an outstandingbankinstructionslist wrapper holding one
    // outstandingbankinstruction element per entry. Because the wrapper is nillable, a null list
    // is written as a nil wrapper element rather than left out. @Valid cascades validation into
    // each entry.
    @XmlElementWrapper(name = "outstandingbankinstructionslist", nillable = true)
    @XmlElement(name = "outstandingbankinstruction", type = BankInstructionDetails.class)
    @Valid
    @NoNullElements
    private List<BankInstructionDetails> bankInstructionsDetails;

    // No-argument constructor that JAXB uses when unmarshalling. It leaves the list null, so
    // getBankInstructionsDetails returns null until a list is set.
    public GetOutstandingBankInstructionsResponse() {
    }

    public GetOutstandingBankInstructionsResponse(List<BankInstructionDetails> bankInstructionsDetails) {
        // Copies the argument into a fresh ArrayList, so later changes to the caller's list do not
        // reach this response. A null argument makes addAll throw NullPointerException, and an
        // empty list gives an empty, non-null list.
        this.bankInstructionsDetails = new ArrayList<>();
        this.bankInstructionsDetails.addAll(bankInstructionsDetails);
    }

    /**
     * Returns list bearing detailed information about the stored bank instructions
     */
    public List<BankInstructionDetails> getBankInstructionsDetails() {
        // Returns the stored list itself, so changes made through it alter this response.
        return bankInstructionsDetails;
    }

    /**
     * Sets list bearing detailed information about the stored bank instructions
     */
    public void setBankInstructionsDetails(List<BankInstructionDetails> bankInstructionsDetails) {
        // Stores the given list without copying, unlike the list constructor. Null is accepted and
        // marshals as a nil wrapper.
        this.bankInstructionsDetails = bankInstructionsDetails;
    }

}
