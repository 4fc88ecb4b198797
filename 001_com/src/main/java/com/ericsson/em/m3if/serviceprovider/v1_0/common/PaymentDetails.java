/*
 * Serializable payment record mapped to the paymentdetails XML type, with its elements written in
 * the propOrder sequence. The creation time is stored as a java.util.Date for the DateAdapter and
 * the dateTime schema type. The public API uses Joda DateTime instead and converts through
 * DateHelper on each get and set. Validation requires the transaction id, creation time, account
 * holder, sender, receiver and amount; the message and the service provider name are optional. The
 * package-private full constructor passes each argument through its setter, so it gets the same
 * date conversion.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.common;

import com.ericsson.em.m3if.operations.adapter.DateAdapter;
import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsPositiveLong;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.IsUsername;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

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
 * <p>Defines information about a payment</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/common",
        name = "paymentdetails",
        propOrder = {"transactionId", "createdDateTime", "message", "serviceProviderName", "accountHolder",
               "sender", "receiver", "amount"})
public class PaymentDetails implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Must be a positive Long; zero is rejected along with negative values.
    @XmlElement(name = "transactionid", required = true)
    @IsPositiveLong(allowZero = false)
    @NotNull
    private Long transactionId;

    // Kept as a Date for the adapter and schema type; callers see it only as a DateTime through
    // the accessors below.
    @XmlElement(name = "createddatetime", required = true)
    @XmlSchemaType(name = "dateTime")
    @NotBlank
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date createdDateTime;

    // Optional free text of at most 256 characters in restricted-string format.
    @XmlElement(name = "message", required = false)
    @Length(max = 256)
    @IsRestrictedString
    private String message;

    // Optional; when set it must match the username format.
    @XmlElement(name = "serviceprovidername", required = false)
    @IsUsername
    private String serviceProviderName;

    @XmlElement(name = "accountholder", required = true)
    @IsIdentity
    @NotNull
    private String accountHolder;

    // Sender and receiver are both required and must match the financial resource identifier
    // format.
    @XmlElement(name = "sender", required = true)
    @IsFinancialResourceIdentifier
    @NotNull
    private String sender;

    @XmlElement(name = "receiver", required = true)
    @IsFinancialResourceIdentifier
    @NotNull
    private String receiver;

    // Required, validated in its own right, and must be a positive amount.
    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    @NotNull
    @Valid
    @IsPositiveAmount
    private MoneyDetails amount;

    // Leaves every field null, so the object fails validation until the required fields are set.
    public PaymentDetails()
    {
        super();
    }

    // Assigns through the setters rather than the fields so that createdDateTime gets its
    // DateTime-to-Date conversion.
    PaymentDetails(final Long transactionId, final DateTime createdDateTime, final String message, final String serviceProviderName, final String accountHolder,
               final String sender, final String receiver, final MoneyDetails amount)
    {
        setTransactionId(transactionId);
        setCreatedDateTime(createdDateTime);
        setMessage(message);
        setServiceProviderName(serviceProviderName);
        setAccountHolder(accountHolder);
        setSender(sender);
        setReceiver(receiver);
        setAmount(amount);
    }

    public Long getTransactionId()
    {
        return transactionId;
    }

    public void setTransactionId(final Long transactionId)
    {
        this.transactionId = transactionId;
    }

    // Converts the stored Date through DateHelper each time it is read.
    public DateTime getCreatedDateTime()
    {
        return DateHelper.fromDate(createdDateTime);
    }

    // Only the instant survives, because a Date carries no time zone; the zone of the DateTime
    // returned later is chosen by DateHelper.fromDate.
    public void setCreatedDateTime(final DateTime createdDateTime)
    {
        this.createdDateTime = DateHelper.toDate(createdDateTime);
    }

    public String getMessage()
    {
        return message;
    }

    public void setMessage(final String message)
    {
        this.message = message;
    }

    public String getServiceProviderName()
    {
        return serviceProviderName;
    }

    public void setServiceProviderName(final String serviceProviderName)
    {
        this.serviceProviderName = serviceProviderName;
    }

    public String getAccountHolder()
    {
        return accountHolder;
    }

    public void setAccountHolder(final String accountHolder)
    {
        this.accountHolder = accountHolder;
    }

    public String getSender()
    {
        return sender;
    }

    public void setSender(final String sender)
    {
        this.sender = sender;
    }

    public String getReceiver()
    {
        return receiver;
    }

    public void setReceiver(final String receiver)
    {
        this.receiver = receiver;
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
