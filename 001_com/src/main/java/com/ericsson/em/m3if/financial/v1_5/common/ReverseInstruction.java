/*
 * A serializable bean for the instruction that a reversal targets: its timestamp, source and
 * destination FRIs, instruction and transfer types, amount, optional messages, external
 * transaction id and receiving FRI. JAXB reads and writes the fields directly, because access is
 * by field, and emits them in the propOrder sequence. The constraint annotations on the fields
 * apply only when a Bean Validation pass runs over the object; the setters themselves check
 * nothing. The date is held as java.util.Date for the XML adapter, while its accessors expose Joda
 * DateTime and convert through DateHelper on each call.
 */
package com.ericsson.em.m3if.financial.v1_5.common;

import com.ericsson.em.m3if.operations.adapter.JakartaDateAdapter;
import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v2_1.common.FinancialInstructionType;
import com.ericsson.em.m3if.v2_1.common.TransferType;
import com.ericsson.em.validators.IsAmount;
import com.ericsson.em.validators.IsExternalTransactionIdString;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import org.joda.time.DateTime;

/**
 * Details of a financial instruction to be reversed.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_5/common", name = "financialinstructiondetails", propOrder = {
       "date",
       "fromFRI",
       "toFRI",
       "financialInstructionType",
       "transferType",
       "amount",
       "fromMessage",
       "toMessage",
       "externalTransactionId",
       "receivingFRI"
})
public class ReverseInstruction implements Serializable {

    private static final long serialVersionUID = 1L;

    // Kept as java.util.Date so that JakartaDateAdapter can marshal it as an xs:dateTime, while
    // getDate and setDate work in Joda DateTime; the XML form and the Java API therefore use
    // different types.
    @NotNull
    @XmlElement(name = "date", required = true)
    @XmlJavaTypeAdapter(JakartaDateAdapter.class)
    @XmlSchemaType(name = "dateTime")
    private Date date;

    @IsFinancialResourceIdentifier
    @NotNull
    @XmlElement(name = "fromfri", required = true)
    private String fromFRI;

    @IsFinancialResourceIdentifier
    @NotNull
    @XmlElement(name = "tofri", required = true)
    private String toFRI;

    @Valid
    @NotNull
    @XmlElement(name = "financialinstructiontype", required = true)
    private FinancialInstructionType financialInstructionType;

    @Valid
    @NotNull
    @XmlElement(name = "transfertype", required = true)
    private TransferType transferType;

    // allowNull = false makes the amount mandatory, doing the job that @NotNull does on the other
    // required fields.
    @IsAmount(allowNull = false)
    @XmlElement(name = "amount", required = true)
    private BigDecimal amount;

    @IsRestrictedString
    @XmlElement(name = "frommessage")
    private String fromMessage;

    @IsRestrictedString
    @XmlElement(name = "tomessage")
    private String toMessage;

    // Optional, but when present it must pass both the 256-character limit and the external-id
    // format check.
    @Length(max = 256)
    @IsExternalTransactionIdString
    @XmlElement(name = "externaltransactionid", required = false)
    private String externalTransactionId;

    // Unlike fromFRI and toFRI, this is typed as FRIValue, so it is checked by cascading @Valid
    // into FRIValue rather than by @IsFinancialResourceIdentifier on a string.
    @Valid
    @XmlElement(name = "receivingfri", type = FRIValue.class, required = false)
    private FRIValue receivingFRI;

    /**
     * @return the date
     */
    public DateTime getDate() {
        // The DateTime is rebuilt from the stored Date on each call; the result for a null date
        // depends on DateHelper.fromDate.
        return DateHelper.fromDate(date);
    }

    /**
     * @param date
     *            the date to set
     */
    public void setDate(DateTime date) {
        // Only the instant is kept, because a java.util.Date holds no time zone; reading it back
        // through getDate gives whatever zone DateHelper.fromDate applies.
        this.date = DateHelper.toDate(date);
    }

    /**
     * @return the fromFRI
     */
    public String getFromFRI() {
        return fromFRI;
    }

    /**
     * @param fromFRI
     *            the fromFRI to set
     */
    public void setFromFRI(String fromFRI) {
        // Any string is accepted here; the FRI format and not-null rules are enforced only when
        // the bean is validated.
        this.fromFRI = fromFRI;
    }

    /**
     * @return the toFRI
     */
    public String getToFRI() {
        return toFRI;
    }

    /**
     * @param toFRI
     *            the toFRI to set
     */
    public void setToFRI(String toFRI) {
        this.toFRI = toFRI;
    }

    /**
     * @return the transferType
     */
    public TransferType getTransferType() {
        return transferType;
    }

    /**
     * @param transferType
     *            the transferType to set
     */
    public void setTransferType(TransferType transferType) {
        this.transferType = transferType;
    }

    /**
     * @return the amount
     */
    public BigDecimal getAmount() {
        return amount;
    }

    /**
     * @param amount
     *            the amount to set
     */
    public void setAmount(BigDecimal amount) {
        // Stored as given, with its scale unchanged; the @IsAmount check, including the null case,
        // happens at validation time.
        this.amount = amount;
    }

    /**
     * @return the fromMessage
     */
    public String getFromMessage() {
        return fromMessage;
    }

    /**
     * @param fromMessage
     *            the fromMessage to set
     */
    public void setFromMessage(String fromMessage) {
        this.fromMessage = fromMessage;
    }

    /**
     * @return the toMessage
     */
    public String getToMessage() {
        return toMessage;
    }

    /**
     * @param toMessage
     *            the toMessage to set
     */
    public void setToMessage(String toMessage) {
        this.toMessage = toMessage;
    }

    /**
     * @return the financialInstructionType
     */
    public FinancialInstructionType getFinancialInstructionType() {
        return financialInstructionType;
    }

    /**
     * @param financialInstructionType
     *            the financialInstructionType to set
     */
    public void setFinancialInstructionType(FinancialInstructionType financialInstructionType) {
        this.financialInstructionType = financialInstructionType;
    }


    public String getExternalTransactionId() {
        return externalTransactionId;
    }

    public void setExternalTransactionId(String externalTransactionId) {
        // No length or format check here; values longer than 256 characters are rejected only by
        // validation.
        this.externalTransactionId = externalTransactionId;
    }
  
    /**
     * Gets the value of the receivingFRI property.
     * 
     * @return
     *     possible object is
     *     {@link FRIValue }
     *     
     */
    @Valid
    public FRIValue getReceivingFRI() {
        return receivingFRI;
    }

    /**
     * Sets the value of the receivingFRI property.
     * 
     * @param receivingFRI
     *     allowed object is
     *     {@link FRIValue }
     *     
     */
    public void setReceivingFRI(@Valid FRIValue receivingFRI) {
        // @Valid on a parameter takes effect only under method validation; when the bean itself is
        // validated, cascading is driven by the field annotation.
        this.receivingFRI = receivingFRI;
    }
}
