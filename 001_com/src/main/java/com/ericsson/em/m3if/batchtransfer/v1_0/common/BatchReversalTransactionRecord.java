/*
 * Carries the outcome of one transaction within a batch reversal as the JAXB type
 * batchreversaltransactionrecordtype in the batchtransfer common namespace. JAXB reads and writes
 * the private fields directly, while callers go through the getters and setters. The only
 * conversion is the reversal timestamp, stored as a java.util.Date for the XML adapter and exposed
 * as a Joda DateTime. Each field carries bean validation constraints that take effect when a
 * validator is run on the object.
 */
package com.ericsson.em.m3if.batchtransfer.v1_0.common;

import com.ericsson.em.m3if.operations.adapter.DateAdapter;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.IsNumericString;
import com.ericsson.em.validators.IsSingleWordString;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

/**
 * Field access lets JAXB work on the private fields without the accessors, and propOrder fixes the
 * element order on output, so any new field must be added there too; no element is marked
 * required.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/batchtransfer/v1_0/common", name = "batchreversaltransactionrecordtype", propOrder = {
        "reversedTransactionId", "reversedTransactionDateTime", "amount", "result", "reason", "reversalFee",
        "reversedAmount" })
public class BatchReversalTransactionRecord implements Serializable {

    // Changing this value stops earlier serialized records from deserializing.
    private static final long serialVersionUID = 5791154676363273998L;

    // Kept as a string rather than a number but constrained by IsNumericString.
    @XmlElement(name = "reversedtransactionid")
    @IsNumericString
    private String reversedTransactionId;

    // Stored as Date because DateAdapter maps it to an xs:dateTime value; the accessors below
    // translate to and from DateTime.
    @XmlElement(name = "reversedtransactiondatetime")
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date reversedTransactionDateTime;

    // @Valid cascades validation into the MoneyDetails fields and IsPositiveAmount checks the
    // amount itself; reversalfee and reversedamount below follow the same pattern.
    @XmlElement(name = "amount")
    @Valid
    @IsPositiveAmount
    private MoneyDetails amount;

    // Limited to a single word by IsSingleWordString, unlike reason, which may span several lines.
    @XmlElement(name = "result")
    @IsSingleWordString
    private String result;

    @XmlElement(name = "reason")
    @IsMultilineRestrictedString
    private String reason;

    @XmlElement(name = "reversalfee")
    @Valid
    @IsPositiveAmount
    private MoneyDetails reversalFee;

    @XmlElement(name = "reversedamount")
    @Valid
    @IsPositiveAmount
    private MoneyDetails reversedAmount;

    /**
     * @return the reversedTransactionId
     */
    public String getReversedTransactionId() {
        return reversedTransactionId;
    }

    /**
     * @param reversedTransactionId
     *            the reversedTransactionId to set
     */
    public void setReversedTransactionId(final String reversedTransactionId) {
        this.reversedTransactionId = reversedTransactionId;
    }

    /**
     * @return the reversedTransactionDateTime
     */
    public DateTime getReversedTransactionDateTime() {
        // Wraps the stored Date in a new DateTime on each call, returning null when the value was
        // never set or was cleared.
        return reversedTransactionDateTime == null ? null : new DateTime(reversedTransactionDateTime);
    }

    /**
     * @param reversedTransactionDateTime
     *            the reversedTransactionDateTime to set
     */
    public void setReversedTransactionDateTime(final DateTime reversedTransactionDateTime) {
        // A null argument clears the field; otherwise toDate() yields a Date for the same instant,
        // which is what JAXB marshals.
        this.reversedTransactionDateTime = reversedTransactionDateTime == null ? null
                : reversedTransactionDateTime.toDate();
    }

    /**
     * @return the amount
     */
    public MoneyDetails getAmount() {
        return amount;
    }

    /**
     * @param amount
     *            the amount to set
     */
    public void setAmount(final MoneyDetails amount) {
        this.amount = amount;
    }

    /**
     * @return the result
     */
    public String getResult() {
        return result;
    }

    /**
     * @param result
     *            the result to set
     */
    public void setResult(final String result) {
        this.result = result;
    }

    /**
     * @return the reason
     */
    public String getReason() {
        return reason;
    }

    /**
     * @param reason
     *            the reason to set
     */
    public void setReason(final String reason) {
        this.reason = reason;
    }

    /**
     * @return the reversalFee
     */
    public MoneyDetails getReversalFee() {
        return reversalFee;
    }

    /**
     * @param reversalFee
     *            the reversalFee to set
     */
    public void setReversalFee(final MoneyDetails reversalFee) {
        this.reversalFee = reversalFee;
    }

    /**
     * @return the reversedAmount
     */
    public MoneyDetails getReversedAmount() {
        return reversedAmount;
    }

    /**
     * @param reversedAmount
     *            the reversedAmount to set
     */
    public void setReversedAmount(final MoneyDetails reversedAmount) {
        this.reversedAmount = reversedAmount;
    }
}
