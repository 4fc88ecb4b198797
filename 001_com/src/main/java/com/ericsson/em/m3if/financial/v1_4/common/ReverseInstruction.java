package com.ericsson.em.m3if.financial.v1_4.common;

import com.ericsson.em.m3if.operations.adapter.DateAdapter;
import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.m3if.v2_1.common.FinancialInstructionType;
import com.ericsson.em.m3if.v2_1.common.TransferType;
import com.ericsson.em.validators.IsAmount;
import com.ericsson.em.validators.IsExternalTransactionIdString;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

/**
 * The Class ReverseInstruction.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "financialinstructiondetails", namespace = "http://www.ericsson.com/em/emm/financial/v1_4/common", propOrder = {"date",
        "fromFRI", "toFRI", "financialInstructionType", "transferType", "amount", "fromMessage", "toMessage", "externalTransactionId" })
public class ReverseInstruction implements Serializable {

    /** The Constant serialVersionUID. */
    private static final long serialVersionUID = 1L;

    /** The date. */
    @NotNull
    @XmlElement(name = "date", required = true)
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date date;

    /** The fromFRI is a Financial Resource Identifier. */
    @IsFinancialResourceIdentifier
    @NotNull
    @XmlElement(name = "fromfri", required = true)
    private String fromFRI;

    /** The toFRI is a Financial Resource Identifier. */
    @IsFinancialResourceIdentifier
    @NotNull
    @XmlElement(name = "tofri", required = true)
    private String toFRI;

    /** The Financial Instruction Type. */
    @Valid
    @NotNull
    @XmlElement(name = "financialinstructiontype", required = true)
    private FinancialInstructionType financialInstructionType;

    /** The transferType. */
    @Valid
    @NotNull
    @XmlElement(name = "transfertype", required = true)
    private TransferType transferType;

    /** The amount. */
    @XmlElement(name = "amount", required = true)
    @IsAmount(allowNull=false)
    private BigDecimal amount;

    /** The fromMessage. */
    @IsRestrictedString
    @XmlElement(name = "frommessage")
    private String fromMessage;

    /** The toMessage. */
    @IsRestrictedString
    @XmlElement(name = "tomessage")
    private String toMessage;

    /** The external transaction id. */
    @Length(max = 256)
    @IsExternalTransactionIdString
    @XmlElement(name = "externaltransactionid", required = false)
    private String externalTransactionId;

    /**
     * Gets the date.
     *
     * @return the date
     */
    public DateTime getDate() {
        // The field stores a java.util.Date so that DateAdapter can marshal it as an XML dateTime,
        // while callers work with Joda DateTime. This getter converts on every call through
        // DateHelper, so each call may return a new DateTime rather than a shared instance.
        return DateHelper.fromDate(date);
    }

    /**
     * Sets the date.
     *
     * @param date
     *            the date to set
     */
    public void setDate(DateTime date) {
        // The DateTime is converted to a Date before it is stored, so only what DateHelper keeps
        // survives the round trip. The field is @NotNull, so a DateTime that converts to null will
        // fail validation.
        this.date = DateHelper.toDate(date);
    }

    /**
     * Gets the from fri.
     *
     * @return the fromFRI
     */
    public String getFromFRI() {
        return fromFRI;
    }

    /**
     * Sets the from fri.
     *
     * @param fromFRI
     *            the fromFRI to set
     */
    public void setFromFRI(String fromFRI) {
        // The value must pass @IsFinancialResourceIdentifier and @NotNull during validation; the
        // setter accepts any string.
        this.fromFRI = fromFRI;
    }

    /**
     * Gets the to fri.
     *
     * @return the toFRI
     */
    public String getToFRI() {
        return toFRI;
    }

    /**
     * Sets the to fri.
     *
     * @param toFRI
     *            the toFRI to set
     */
    public void setToFRI(String toFRI) {
        this.toFRI = toFRI;
    }

    /**
     * Gets the transferType.
     *
     * @return the transferType
     */
    public TransferType getTransferType() {
        return transferType;
    }

    /**
     * Sets the transferType.
     *
     * @param transferType
     *            the transferType to set
     */
    public void setTransferType(TransferType transferType) {
        this.transferType = transferType;
    }

    /**
     * Gets the amount.
     *
     * @return the amount
     */
    public BigDecimal getAmount() {
        // The value is checked by @IsAmount(allowNull = false) and is not required to be positive
        // here, unlike the MoneyDetails amounts in the history entry.
        return amount;
    }

    /**
     * Sets the amount.
     *
     * @param amount
     *            the amount to set
     */
    public void setAmount(BigDecimal amount) {
        // No check is made at set time. The amount rule, the @NotNull fields and the 256-character
        // limit on the external transaction id are applied only when the object is validated.
        this.amount = amount;
    }

    /**
     * Gets the from message.
     *
     * @return the fromMessage
     */
    public String getFromMessage() {
        return fromMessage;
    }

    /**
     * Sets the from message.
     *
     * @param fromMessage
     *            the fromMessage to set
     */
    public void setFromMessage(String fromMessage) {
        // The value is optional but must pass @IsRestrictedString when present. The same rule
        // applies to toMessage.
        this.fromMessage = fromMessage;
    }

    /**
     * Gets the to message.
     *
     * @return the toMessage
     */
    public String getToMessage() {
        return toMessage;
    }

    /**
     * Sets the to message.
     *
     * @param toMessage
     *            the toMessage to set
     */
    public void setToMessage(String toMessage) {
        this.toMessage = toMessage;
    }

    /**
     * Gets the financial instruction type.
     * 
     * @return the Financial Instruction Type
     */
    public FinancialInstructionType getFinancialInstructionType() {
        return this.financialInstructionType;
    }

    /**
     * Sets the financial Instruction type.
     * 
     * @param financialInstructionType
     *            the Financial Instruction Type to set
     */
    public void setFinancialInstructionType(FinancialInstructionType financialInstructionType) {
        this.financialInstructionType = financialInstructionType;
    }

    /**
     * Gets the external transaction id.
     * 
     * @return the external transaction id
     */
    public String getExternalTransactionId() {
        return externalTransactionId;
    }

    /**
     * Sets the external transaction id.
     * 
     * @param externalTransactionId
     *            the external transaction id to set
     */
    public void setExternalTransactionId(String externalTransactionId) {
        // The value is optional (required = false) but is limited to 256 characters and must pass
        // @IsExternalTransactionIdString.
        this.externalTransactionId = externalTransactionId;
    }

}
