package com.ericsson.em.m3if.serviceprovider.v1_0.common;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsPositiveLong;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.IsUsername;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Object used to represent a withdrawal transaction.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/serviceprovider/v1_0/common", name = "withdrawaldetails", propOrder = { "transactionId", "createdDateTime",
        "message", "serviceProviderName", "accountHolder", "sender", "receiver", "amount" })
public class WithdrawalDetails implements Serializable {
    // Bump this only if a change to the fields breaks Java serialization compatibility; the XML
    // form is governed separately by the JAXB annotations.
    private static final long serialVersionUID = 1L;

    /**
     * The unique identifier of this transaction.
     */
    @NotNull
    @IsPositiveLong(allowZero = false)
    @XmlElement(name = "transactionid", required = true)
    private Long transactionId;

    /**
     * The date and time when the transaction was created.
     */
    @Valid
    @NotNull
    @XmlElement(name = "createddatetime", required = true)
    private Iso8601DateTime createdDateTime;

    /**
     * The optional message attached to the transaction.
     */
    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "message", required = false)
    private String message;

    /**
     * The name of the service provider representing an agent handling this operation.
     */
    @IsUsername
    @XmlElement(name = "serviceprovidername", required = false)
    private String serviceProviderName;

    /**
     * The identity of the account holder who requested this operation.
     */
    @NotNull
    @IsIdentity
    @XmlElement(name = "accountholder", required = true)
    private String accountHolder;

    /**
     * The sender of the transaction.
     */
    @NotNull
    @IsFinancialResourceIdentifier
    @XmlElement(name = "sender", required = true)
    private String sender;

    /**
     * The receiver of the transaction.
     */
    @NotNull
    @IsFinancialResourceIdentifier
    @XmlElement(name = "receiver", required = true)
    private String receiver;

    /**
     * The amount that must be withdrawn from the account holder's account.
     */
    @NotNull
    @Valid
    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    @IsPositiveAmount
    private MoneyDetails amount;

    /**
     * Default constructor for JAXB marshalling.
     */
    public WithdrawalDetails() {
        // JAXB needs a no-argument constructor to build an instance before it fills the fields
        // directly, as field access is set on the class.
        super();
    }

    // Package-private, so outside this package instances come only from the no-argument
    // constructor plus setters or from unmarshalling. No checks run here; the Bean Validation
    // constraints on the fields apply only when a validator is invoked on the object.
    WithdrawalDetails(Long transactionId, Iso8601DateTime createdDateTime, String message, String serviceProviderName, String accountHolder, String sender,
            String receiver, MoneyDetails amount) {
        // Each argument is passed to its setter, and every setter simply stores the value, so null
        // reaches a field unchecked even where the field is marked NotNull.
        setTransactionId(transactionId);
        setCreatedDateTime(createdDateTime);
        setMessage(message);
        setServiceProviderName(serviceProviderName);
        setAccountHolder(accountHolder);
        setSender(sender);
        setReceiver(receiver);
        // The amount must also pass IsPositiveAmount and cascaded validation of MoneyDetails once
        // validated; this constructor itself accepts any value.
        setAmount(amount);
    }

    /**
     * <b>Required</b> : The unique identifier of this transaction.
     * 
     * @return the transactionId
     */
    public Long getTransactionId() {
        return transactionId;
    }

    /**
     * @param transactionId
     *            the transactionId to set
     */
    public void setTransactionId(final Long transactionId) {
        // The field must be non-null and strictly positive under IsPositiveLong with allowZero
        // false, so zero is rejected at validation time, not here.
        this.transactionId = transactionId;
    }

    /**
     * <b>Required</b> : The date and time when the transaction was created.
     * 
     * @return the input value createdDateTime
     */
    public Iso8601DateTime getCreatedDateTime() {
        return createdDateTime;
    }

    /**
     * @param createdDateTime
     *            the createdDateTime to set
     */
    public void setCreatedDateTime(final Iso8601DateTime createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    /**
     * <b>Optional</b> : The message attached to the transaction.
     * 
     * @return the message
     */
    public String getMessage() {
        return message;
    }

    /**
     * @param message
     *            the message to set
     */
    public void setMessage(final String message) {
        // Message is optional, but when it is present it is limited to 256 characters and must
        // pass IsRestrictedString.
        this.message = message;
    }

    /**
     * <b>Optional</b> : The name of the service provider representing an
     * agent who is handling this operation.
     * 
     * @return the input value serviceProviderName
     */
    public String getServiceProviderName() {
        return serviceProviderName;
    }

    /**
     * @param serviceProviderName
     *            the serviceProviderName to set
     */
    public void setServiceProviderName(final String serviceProviderName) {
        this.serviceProviderName = serviceProviderName;
    }

    /**
     * <b>Required</b> : The identity of the account holder who initiated this operation.
     * 
     * @return the accountHolder
     */
    public String getAccountHolder() {
        return accountHolder;
    }

    /**
     * @param accountHolder
     *            the accountHolder to set
     */
    public void setAccountHolder(final String accountHolder) {
        this.accountHolder = accountHolder;
    }

    /**
     * <b>Required</b> : The sender of the transaction.
     * 
     * @return the sender
     */
    public String getSender() {
        return sender;
    }

    /**
     * @param sender
     *            the sender to set
     */
    public void setSender(final String sender) {
        this.sender = sender;
    }

    /**
     * <b>Required</b> : The receiver of the transaction.
     * 
     * @return the receiver
     */
    public String getReceiver() {
        return receiver;
    }

    /**
     * @param receiver
     *            the receiver to set
     */
    public void setReceiver(final String receiver) {
        this.receiver = receiver;
    }

    /**
     * <b>Required</b> : The amount that must be withdrawn from the account holder's account.
     * 
     * @return the input value amount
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
}
