package com.ericsson.em.m3if.financial.v1_5.gettransactionhistorydetails;

import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsPositiveLong;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request of the operation GetTransactionHistoryDetails
 * 
 * Java class for anonymous complex type.
 * 
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_5", name = "gettransactionhistorydetailsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_5", name = "", propOrder = { "financialTransactionId",
        "fri", "instructionId" })
public class GetTransactionHistoryDetailsRequest implements Serializable
{

    // Pinned serialized-form version; keep it in step with any incompatible field change.
    private static final long serialVersionUID = 1L;

    // Required and strictly positive: allowNull=false rejects a missing value, and allowZero=false
    // rejects 0.
    @IsPositiveLong(allowNull = false, allowZero = false)
    @XmlElement(name = "financialtransactionid", required = true)
    private Long financialTransactionId;

    // Optional; only a present value has its format checked.
    @IsFinancialResourceIdentifier
    @XmlElement(name = "fri")
    private String fri;

    // No validation constraints apply, so any value including null, zero or negative passes.
    @XmlElement(name = "instructionid")
    private Long instructionId;

    public GetTransactionHistoryDetailsRequest()
    {
    }

    /**
     * full constructor
     * 
     * @param financialTransactionId
     * @param FRI
     * @param instructionId
     */
    public GetTransactionHistoryDetailsRequest(Long financialTransactionId, String FRI, Long instructionId)
    {
        this.financialTransactionId = financialTransactionId;
        this.fri = FRI;
        // The arguments are stored without checks; validation runs separately through the
        // annotations.
        this.instructionId = instructionId;
    }

    /**
     * 
     * Gets the value of the financialTransactionId property.
     * 
     * @return possible object is {@link Long }
     * 
     */
    public Long getFinancialTransactionId()
    {
        return financialTransactionId;
    }

    /**
     * 
     * Sets the value of the financialTransactionId property.
     * 
     * @param financialTransactionId
     *            allowed object is {@link Long }
     * 
     */
    public void setFinancialTransactionId(Long financialTransactionId)
    {
        this.financialTransactionId = financialTransactionId;
    }

    /**
     * 
     * Gets the value of the FRI property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFri()
    {
        return fri;
    }

    /**
     * 
     * Sets the value of the FRI property.
     * 
     * @param FRI
     *            allowed object is {@link String }
     * 
     */
    public void setFri(String FRI)
    {
        this.fri = FRI;
    }

    /**
     * 
     * Gets the value of the instructionId property.
     * 
     * @return possible object is {@link Long }
     * 
     */
    public Long getInstructionId()
    {
        return instructionId;
    }

    /**
     * 
     * Sets the value of the instructionId property.
     * 
     * @param instructionId
     *            allowed object is {@link Long }
     * 
     */
    public void setInstructionId(Long instructionId)
    {
        this.instructionId = instructionId;
    }

}
