/*
 * Frontend request reporting a completed bank instruction: it links the internal financial
 * transaction id with the bank's own transaction id, gives the instruction status and type, and
 * names the financial resource and the initiating identity. JAXB binds the private fields directly
 * and writes them in propOrder sequence, so the accessors do not affect the XML. Every field is a
 * required element and carries NotNull or NotBlank. The three object fields also carry Valid, so
 * validation cascades into FinancialTransactionId, FRIValue and IdentityValue.
 */
package com.ericsson.em.m3if.settlement.v1_0.frontend.bankinstructioncompleted;

import com.ericsson.em.m3if.settlement.v1_0.common.BankInstructionStatus;
import com.ericsson.em.m3if.settlement.v1_0.common.BankInstructionType;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.validators.IsEnum;
import com.ericsson.em.validators.IsExternalTransactionIdString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Each name in propOrder must match a field; renaming a field without updating this list makes
 * JAXB context creation fail.
 */
@XmlRootElement(name = "bankinstructioncompletedrequest", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0/frontend")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0/frontend", propOrder = {"financialTransactionId",
        "bankTransactionId", "bankInstructionStatus", "bankInstructionType", "fri", "initiatingIdentity"})
public class BankInstructionCompletedRequest implements Serializable
{
    // Pinned so serialized instances stay readable across compatible changes to the class.
    private static final long serialVersionUID = 1L;

    /**
     * The financial transaction id.
     */
    @NotNull
    @Valid
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = true)
    private FinancialTransactionId financialTransactionId;

    /**
     * The banks transaction id.
     */
    @NotBlank
    @Length(max = 100)
    @IsExternalTransactionIdString
    @XmlElement(name = "banktransactionid", required = true)
    private String bankTransactionId;

    /**
     * The bank instruction status {@link BankInstructionStatus}.
     */
    @NotBlank
    @IsEnum(type = BankInstructionStatus.class)
    @XmlElement(name = "bankinstructionstatus", required = true)
    private String bankInstructionStatus;

    /**
     * The bank instruction type {@link BankInstructionType}
     */
    @NotBlank
    @IsEnum(type = BankInstructionType.class)
    @XmlElement(name = "bankinstructiontype", required = true)
    private String bankInstructionType;
    
    /**
     * The Financial resource identifier
     */
    @NotNull
    @Valid
    @XmlElement(name = "fri", type = FRIValue.class, required = true)  
    private FRIValue fri;

    /**
     * The initiating identity
     */
    @NotNull
    @Valid
    @XmlElement(name = "initiatingidentity", type = IdentityValue.class, required = true)
    private IdentityValue initiatingIdentity;    

    /**
     * @return Returns the financialTransactionId.
     */
    public FinancialTransactionId getFinancialTransactionId() {
        // Returns the stored object itself, so changes made through it alter this request.
        return financialTransactionId;
    }

    /**
     * @param financialTransactionId The financialTransactionId to set.
     */
    public void setFinancialTransactionId(FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    /**
     * @return Returns the bankTransactionId.
     */
    public String getBankTransactionId() {
        return bankTransactionId;
    }

    /**
     * @param bankTransactionId The bankTransactionId to set.
     */
    public void setBankTransactionId(String bankTransactionId) {
        // Stored unchecked; the 100 limit in Length and the IsExternalTransactionIdString rule
        // apply only during validation.
        this.bankTransactionId = bankTransactionId;
    }

    /**
     * @return Returns the bankInstructionStatus.
     */
    public String getBankInstructionStatus() {
        // Status stays a plain String, so XML with any text here unmarshals without error; whether
        // it names a BankInstructionStatus constant is judged only by IsEnum during validation.
        return bankInstructionStatus;
    }

    /**
     * @param bankInstructionStatus The bankInstructionStatus to set.
     */
    public void setBankInstructionStatus(String bankInstructionStatus) {
        this.bankInstructionStatus = bankInstructionStatus;
    }

    /**
     * @return Returns the bankInstructionType.
     */
    public String getBankInstructionType() {
        // Same handling as the status: any string is accepted on unmarshalling and is checked
        // against BankInstructionType only when the bean is validated.
        return bankInstructionType;
    }

    /**
     * @param bankInstructionType The bankInstructionType to set.
     */
    public void setBankInstructionType(String bankInstructionType) {
        this.bankInstructionType = bankInstructionType;
    }

    /**
     * @return Returns the fri.
     */
	public FRIValue getFri() {
		return fri;
	}

    /**
     * @param fri The fri to set.
     */
	public void setFri(FRIValue fri) {
		this.fri = fri;
	}

    /**
     * @return Returns the initiatingIdentity.
     */
	public IdentityValue getInitiatingIdentity() {
		return initiatingIdentity;
	}

    /**
     * @param initiatingIdentity The initiatingIdentity to set.
     */
	public void setInitiatingIdentity(IdentityValue initiatingIdentity) {
		// Stores the reference as given; since the field carries Valid, validation sees any later
		// changes made to that IdentityValue.
		this.initiatingIdentity =initiatingIdentity;
	}
}
