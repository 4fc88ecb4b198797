/*
 * Describes a deprecated request for the history details of one financial transaction, optionally
 * narrowed by a fri and an instruction id. JAXB reads and writes the three fields directly, in the
 * order financialtransactionid, fri, instructionid, and a constant version attribute is attached.
 * Only the transaction id is required; the other two may be null.
 */
package com.ericsson.em.m3if.financial.v1_4.gettransactionhistorydetails;

import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsPositiveLong;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Get Transaction History Details Request.
 *
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_4", name = "gettransactionhistorydetailsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_4", name = "", propOrder = {
        "financialTransactionId", "fri", "instructionId"
})
public class GetTransactionHistoryDetailsRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    // Static and final, so every instance shares this one value and no setter can change it. It is
    // bound as an attribute, which is why it is left out of propOrder.
    @XmlAttribute
    public static final String version = "1.4";

    // Required, and configured to reject null and zero, like the transaction id in the other v1_4
    // requests.
    @XmlElement(name = "financialtransactionid", required = true)
    @IsPositiveLong(allowNull = false, allowZero = false)
    private Long financialTransactionId;

    @XmlElement(name = "fri")
    @IsFinancialResourceIdentifier
    private String fri;

    // Carries no validator and is not required, so null is accepted here.
    @XmlElement(name = "instructionid")
    private Long instructionId;

    public GetTransactionHistoryDetailsRequest() {
    }

    // Stores the arguments as given, without checks; the FRI parameter is stored in the fri field.
    public GetTransactionHistoryDetailsRequest(final Long financialTransactionId, final String FRI, final Long instructionId) {
        this.financialTransactionId = financialTransactionId;
        this.fri = FRI;
        this.instructionId = instructionId;
    }

    /**
     * @return the financialTransactionId
     */
    public Long getFinancialTransactionId() {
        return financialTransactionId;
    }

    /**
     * @param financialTransactionId
     *            the financialTransactionId to set
     */
    public void setFinancialTransactionId(final Long financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    /**
     * @return the FRI
     */
    public String getFri() {
        return fri;
    }

    /**
     * @param FRI
     *            the FRI to set
     */
    public void setFri(final String FRI) {
        this.fri = FRI;
    }

    /**
     * @return the instructionId
     */
    public Long getInstructionId() {
        return instructionId;
    }

    /**
     * @param instructionId
     *            the instructionId to set
     */
    public void setInstructionId(final Long instructionId) {
        this.instructionId = instructionId;
    }

}
