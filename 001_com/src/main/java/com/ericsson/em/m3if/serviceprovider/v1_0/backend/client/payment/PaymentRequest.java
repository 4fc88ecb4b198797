package com.ericsson.em.m3if.serviceprovider.v1_0.backend.client.payment;

import com.ericsson.em.m3if.operations.annotations.IdentityTraceAction;
import com.ericsson.em.m3if.operations.annotations.IdentityTraceAsynchronousHint;
import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/** Class describing {@code paymentrequest} within {@code payment}. */
@XmlRootElement(name = "paymentrequest", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend/client")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend/client", propOrder = { "transactionId",
            "accountHolderId", "receivingFRI", "amount", "message", "extension" })
@IdentityTraceAsynchronousHint(action = IdentityTraceAction.REGISTER, field = "transactionId", grouping = "paymentcomplete")
@SignedElements({ "transactionid", "accountholderid", "amount/amount", "amount/currency" })
@Deprecated
public class PaymentRequest implements Serializable
{
    // Kept at 1 so that serialized instances stay compatible; changing the field set without
    // raising it can make deserialization of older payloads fail or misread them.
    private static final long serialVersionUID = 1L;

    /** Protocol version identifier. */
    @XmlAttribute
    public static final String version = "1.0";

    /**
     * The {@code transactionid} identifies the transaction.
     */
    @XmlElement(name = "transactionid", type = Long.class, required = true)
    @NotNull
    private Long transactionId;

    /** Identity of the Account Holder. */
    @XmlElement(name = "accountholderid", type = String.class, required = true)
    @NotNull
    @IsIdentity
    private String accountHolderId;

    /** The FRI of the receiving resource. */
    @XmlElement(name = "receivingfri", type = String.class, required = true)
    @NotNull
    @IsFinancialResourceIdentifier
    private String receivingFRI;

    /** The payment amount. */
    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    @NotNull
    @Valid
    @IsPositiveAmount
    private MoneyDetails amount;

    /** Message describing the payment. */
    @XmlElement(name = "message", type = String.class)
    @Length(max = 256)
    @IsRestrictedString
    private String message;

    /** Extended attributes that are not part of the previous attributes. */
    @XmlElement(name = "extension", type = ExtensionType.class)
    @Valid
    private ExtensionType extension;

    /**
     * Default constructor necessary for JAXB.
     */
    public PaymentRequest()
    {
    }

    /**
     * Constructor.
     *
     * @param transactionId
     *            - The {@code transactionid} identifies the transaction.
     * @param acctHolderId
     *            - The connection to the resource e.g. Identity
     * @param receivingFRI
     *            - The FRI (identifier) of the receiving resource
     * @param amount
     *            - The payment amount.
     * @param message
     *            - message describing the transaction
     * @param extension
     *            - The contents of the extension element.
     */
    public PaymentRequest(
            final long transactionId,
            final String acctHolderId,
            final String receivingFRI,
            final MoneyDetails amount,
            final String message,
            final ExtensionType extension)
    {
        // The long parameter is boxed into the Long field here, so a request built through this
        // constructor always carries a non-null transaction id and passes the NotNull check on it.
        setTransactionId(transactionId);
        setAccountHolderId(acctHolderId);
        setReceivingFRI(receivingFRI);
        setAmount(amount);
        setMessage(message);
        setExtension(extension);
    }

    /**
     * @return the receiving FRI.
     */
    public String getReceivingFRI()
    {
        // Only the field's NotNull and FRI constraints guard this value, and those run only when a
        // validator is invoked; the setter accepts anything, including null.
        return receivingFRI;
    }

    /**
     * @param receivingFRI
     *            - the receiving FRI to set.
     */
    public void setReceivingFRI(final String receivingFRI)
    {
        this.receivingFRI = receivingFRI;
    }

    /**
     * @return the amount.
     */
    public MoneyDetails getAmount()
    {
        // The amount and currency inside this object are listed as signed elements, so changing
        // them after signing would make the signature no longer match.
        return amount;
    }

    /**
     * @param amount
     *            - the amount to set.
     */
    public void setAmount(final MoneyDetails amount)
    {
        this.amount = amount;
    }

    /**
     * @return the message.
     */
    public String getMessage()
    {
        return message;
    }

    /**
     * @param message
     *            - the message to set.
     */
    public void setMessage(final String message)
    {
        this.message = message;
    }

    /**
     * @return extension.
     */
    public ExtensionType getExtension()
    {
        return extension;
    }

    /**
     * @param extension
     *            - the extension to set
     */
    public void setExtension(final ExtensionType extension)
    {
        this.extension = extension;
    }

    /**
     * @return the account holder identity.
     */
    public String getAccountHolderId()
    {
        return accountHolderId;
    }

    /**
     * @param identity
     *            - the account holder identity to set.
     */
    public void setAccountHolderId(final String identity)
    {
        // The account holder id is a signed element; setting it after the signature is computed
        // invalidates that signature.
        this.accountHolderId = identity;
    }

    /**
     * @return transaction id.
     */
    public long getTransactionId()
    {
        // Unboxing happens here, so calling this on an instance made with the default constructor
        // before transactionid is set throws a NullPointerException.
        return transactionId;
    }

    /**
     * @param transactionId
     *            - the transaction id to set.
     */
    public void setTransactionId(final long transactionId)
    {
        // The transaction id is both signed and registered as the trace key for the
        // paymentcomplete grouping, so it should be set before signing and not changed afterwards.
        this.transactionId = transactionId;
    }

}
