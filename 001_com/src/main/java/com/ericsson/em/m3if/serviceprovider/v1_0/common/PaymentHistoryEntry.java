/*
 * Serializable, XML-mapped record of one transfer in a payment history. It holds the transaction
 * id, status, transfer type, start time, the sending and receiving account holders with their
 * first and last names, and the amount, all written in that order. No element is marked required
 * or NotNull, so any field may be left unset. The start time is held as a DateTimeValue for XML
 * but shown to callers as a Joda DateTime, and it is converted on each get and set, with null
 * passing through in both directions. The class declares no constructors, so it is filled in
 * through its setters.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.common;

import com.ericsson.em.m3if.operations.validation.IsDateTimeValue;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.DateTimeValue;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionStatus;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v2_1.common.TransferType;
import com.ericsson.em.validators.IsFirstname;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsNumericString;
import com.ericsson.em.validators.IsSurname;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.joda.time.DateTime;

/**
 *  Represents a entry part of the user's payment history.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/common", name = "paymenthistoryentry", propOrder = {
    "financialTransactionId",
    "transactionStatus",
    "transferType",
    "startDate",
    "fromAccountHolder",
    "fromFirstName",
    "fromLastName",
    "toAccountHolder",
    "toFirstName",
    "toLastName",
    "amount"
})
public class PaymentHistoryEntry implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Held as a string of digits, whereas PaymentDetails uses a Long transaction id; the explicit
    // null is the same as the default.
    @XmlElement(name = "financialtransactionid")
    @IsNumericString
    private String financialTransactionId = null;

    // Not marked @Valid, so validation does not descend into the status.
    @XmlElement(name = "transactionstatus")
    private FinancialTransactionStatus transactionStatus;

    @XmlElement(name = "transfertype")
    @Valid
    private TransferType transferType;

    // Checked both by cascading validation and by IsDateTimeValue.
    @XmlElement(name = "startdate")
    @Valid
    @IsDateTimeValue
    private DateTimeValue startDate;

    // The from fields describe the sending side and the to fields the receiving side, each as an
    // identity plus a first and last name in their own formats.
    @XmlElement(name = "fromaccountholder")
    @IsIdentity
    private String fromAccountHolder;

    @XmlElement(name = "fromfirstname")
    @IsFirstname
    private String fromFirstName;

    @XmlElement(name = "fromlastname")
    @IsSurname
    private String fromLastName;

    @XmlElement(name = "toaccountholder")
    @IsIdentity
    private String toAccountHolder;

    @XmlElement(name = "tofirstname")
    @IsFirstname
    private String toFirstName;

    @XmlElement(name = "tolastname")
    @IsSurname
    private String toLastName;

    // Validated by cascade and by IsPositiveAmount.
    @XmlElement(name = "amount")
    @Valid
    @IsPositiveAmount
    private MoneyDetails amount;

    public String getFinancialTransactionId()
    {
        return financialTransactionId;
    }

    public void setFinancialTransactionId(final String financialTransactionId)
    {
        this.financialTransactionId = financialTransactionId;
    }

    public FinancialTransactionStatus getTransactionStatus()
    {
        return transactionStatus;
    }

    public void setTransactionStatus(final FinancialTransactionStatus transactionStatus)
    {
        this.transactionStatus = transactionStatus;
    }

    // Gives null when no start date is stored; otherwise gives the DateTime held by the
    // DateTimeValue.
    public DateTime getStartDate()
    {
        return startDate != null ? startDate.getTimestampAsDate() : null;
    }

    public void setStartDate(final DateTime startDate)
    {
        // Wraps the DateTime in a new DateTimeValue; null clears the field instead, so
        // getStartDate then returns null.
        this.startDate = startDate != null ? new DateTimeValue(startDate) : null;
    }

    public void setTransferType(final TransferType transferType)
    {
        this.transferType = transferType;
    }

    public TransferType getTransferType()
    {
        return transferType;
    }

    public String getFromAccountHolder()
    {
        return fromAccountHolder;
    }

    public void setFromAccountHolder(final String fromAccountHolder)
    {
        this.fromAccountHolder = fromAccountHolder;
    }

    public String getFromFirstName()
    {
        return fromFirstName;
    }

    public void setFromFirstName(final String fromFirstName)
    {
        this.fromFirstName = fromFirstName;
    }

    public String getFromLastName()
    {
        return fromLastName;
    }

    public void setFromLastName(final String fromLastName)
    {
        this.fromLastName = fromLastName;
    }

    public String getToAccountHolder()
    {
        return toAccountHolder;
    }

    public void setToAccountHolder(final String toAccountHolder)
    {
        this.toAccountHolder = toAccountHolder;
    }

    public String getToFirstName()
    {
        return toFirstName;
    }

    public void setToFirstName(final String toFirstName)
    {
        this.toFirstName = toFirstName;
    }

    public String getToLastName()
    {
        return toLastName;
    }

    public void setToLastName(final String toLastName)
    {
        this.toLastName = toLastName;
    }

    public MoneyDetails getAmount()
    {
        return amount;
    }

    public void setAmount(final MoneyDetails amount)
    {
        this.amount = amount;
    }
}
