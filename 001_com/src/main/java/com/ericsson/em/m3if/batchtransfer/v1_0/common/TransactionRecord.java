/*
 * Describes one transfer in a batch as a JAXB-bound, serializable bean. It holds the caller's
 * reference, the receiver, the transaction id and time, and the amount. It also holds the result
 * with its reason and message, the fee and transferred amount, and an optional nested reversal
 * record. JAXB binds the fields directly, so the accessors serve Java code, and the timestamp is
 * stored as a Date for the adapter and exposed as a Joda DateTime. Validation checks each string's
 * format and cascades through @Valid into the money objects and the nested reversal record.
 */
package com.ericsson.em.m3if.batchtransfer.v1_0.common;

import com.ericsson.em.m3if.operations.adapter.DateAdapter;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsExternalReferenceString;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.IsNumericString;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.IsSingleWordString;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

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
 * propOrder lists all 11 bound instance fields and sets the element order on output; a field added
 * to the class but not listed here makes JAXB context creation fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/batchtransfer/v1_0/common", name = "transactionrecordtype", propOrder = { "transactionIdentifier", "receiverId",
                                                                                                                                "transactionId",
                                                                                                                                "transactionDateTime", "amount",
                                                                                                                                "result", "reason", "message", "fee",
                                                                                                                                "transferedAmount",
                                                                                                                                "batchReversalTransactionRecord" })
public class TransactionRecord implements Serializable
{

    private static final long serialVersionUID = 2919154153446969085L;

    // required = true shapes the schema metadata, but JAXB does not reject a missing element on
    // unmarshal. Only amount also has @NotNull, so whether a null transactionIdentifier,
    // receiverId or result passes depends on their own validators.
    @IsExternalReferenceString
    @XmlElement(name = "transactionidentifier", required = true)
    private String transactionIdentifier;

    @IsIdentity
    @XmlElement(name = "receiverid", required = true)
    private String receiverId;

    // Kept as a String, so the text is stored exactly as received, leading zeros included.
    @IsNumericString
    @XmlElement(name = "transactionid")
    private String transactionId;

    @XmlElement(name = "transactiondatetime")
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date transactionDateTime;

    // The only @NotNull field, so validation fails when no amount is set; @Valid then also checks
    // the MoneyDetails contents.
    @Valid
    @NotNull
    @XmlElement(name = "amount", required = true)
    @IsPositiveAmount
    private MoneyDetails amount;

    @IsSingleWordString
    @XmlElement(name = "result", required = true)
    private String result;

    @IsMultilineRestrictedString
    @XmlElement(name = "reason")
    private String reason;

    @IsRestrictedString
    @XmlElement(name = "message")
    private String message;

    @Valid
    @XmlElement(name = "fee")
    @IsPositiveAmount
    private MoneyDetails fee;

    @Valid
    @XmlElement(name = "transferedamount")
    @IsPositiveAmount
    private MoneyDetails transferedAmount;

    // Nested reversal details, null when the element is absent; @Valid runs that record's own
    // constraints only when one is present.
    @XmlElement(name = "batchreversaltransactionrecord")
    @Valid
    private BatchReversalTransactionRecord batchReversalTransactionRecord;

    public String getTransactionIdentifier()
    {
        return transactionIdentifier;
    }

    public void setTransactionIdentifier(final String transactionIdentifier)
    {
        this.transactionIdentifier = transactionIdentifier;
    }

    public String getReceiverId()
    {
        return receiverId;
    }

    public void setReceiverId(final String receiverId)
    {
        this.receiverId = receiverId;
    }

    public String getTransactionId()
    {
        return transactionId;
    }

    public void setTransactionId(final String transactionId)
    {
        this.transactionId = transactionId;
    }

    // Returns a new DateTime in the JVM default zone for the stored instant, or null.
    public DateTime getTransactionDateTime()
    {
        return transactionDateTime == null ? null : new DateTime(transactionDateTime);
    }

    // Stores only the instant and drops the DateTime's zone, so a value set at 12:00 at +03:00
    // reads back as 09:00 on a JVM running in UTC; null clears the field.
    public void setTransactionDateTime(final DateTime transactionDateTime)
    {
        this.transactionDateTime = transactionDateTime == null ? null : transactionDateTime.toDate();
    }

    public MoneyDetails getAmount()
    {
        return amount;
    }

    public void setAmount(final MoneyDetails amount)
    {
        this.amount = amount;
    }

    public MoneyDetails getFee()
    {
        return fee;
    }

    public void setFee(final MoneyDetails fee)
    {
        this.fee = fee;
    }

    public String getResult()
    {
        return result;
    }

    public void setResult(final String result)
    {
        this.result = result;
    }

    public String getReason()
    {
        return reason;
    }

    public void setReason(final String reason)
    {
        this.reason = reason;
    }

    public String getMessage()
    {
        return message;
    }

    public void setMessage(final String message)
    {
        this.message = message;
    }

    public MoneyDetails getTransferedAmount()
    {
        return transferedAmount;
    }

    public void setTransferedAmount(final MoneyDetails transferedAmount)
    {
        this.transferedAmount = transferedAmount;
    }

    public BatchReversalTransactionRecord getBatchReversalTransactionRecord()
    {
        return batchReversalTransactionRecord;
    }

    public void setBatchReversalTransactionRecord(final BatchReversalTransactionRecord batchReversalTransactionRecord)
    {
        this.batchReversalTransactionRecord = batchReversalTransactionRecord;
    }
}
