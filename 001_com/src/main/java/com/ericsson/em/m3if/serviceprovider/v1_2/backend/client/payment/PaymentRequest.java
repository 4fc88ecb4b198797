package com.ericsson.em.m3if.serviceprovider.v1_2.backend.client.payment;

import com.ericsson.em.m3if.operations.annotations.IdentityTraceAction;
import com.ericsson.em.m3if.operations.annotations.IdentityTraceAsynchronousHint;
import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.m3if.operations.validation.IsDateTimeValue;
import com.ericsson.em.m3if.v1_0.common.DateTimeValue;
import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsIntegerStringWithinRange;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The Class PaymentRequest.
 */
@Deprecated
@IdentityTraceAsynchronousHint(action = IdentityTraceAction.REGISTER, field = "transactionId", grouping = "paymentcomplete")
@XmlRootElement(namespace = "http://www.provider.example/em/emm/serviceprovider/v1_2/backend/client", name = "paymentrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
         namespace = "http://www.provider.example/em/emm/serviceprovider/v1_2/backend/client",
         name = "",
         propOrder = { "transactionId", "accountHolderId", "receivingFRI", "amount", "message", "transmissionCounter",
                 "transactionTimestamp", "extension" })
@SignedElements({ "transactionid", "accountholderid", "amount/amount", "amount/currency" })
public class PaymentRequest implements Serializable {

    // Fixed at 1 so serialized forms stay compatible. A field change that breaks old streams needs
    // a new value.
    private static final long serialVersionUID = 1L;

    /**
     * The transactionId assigned to the transaction. It should fit within a Long
     */
    @NotNull
    @XmlElement(name = "transactionid", type = Long.class, required = true)
    private Long transactionId;

    /**
     * The account holder Id.
     */
    @NotNull
    @IsIdentity
    @XmlElement(name = "accountholderid", type = String.class, required = true)
    private String accountHolderId;

    /**
     * The recipient Financial Resource Identifier.
     */
    @NotNull
    @IsFinancialResourceIdentifier
    @XmlElement(name = "receivingfri", type = String.class, required = true)
    private String receivingFRI;

    /**
     * Amount details
     */
    @Valid
    @NotNull
    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    private MoneyDetails amount;

    /**
     * This is an optional element meant to be used to create a custom message to the end user.
     */
    @Length(max = 256)
    @XmlElement(name = "message", type = String.class)
    @IsRestrictedString
    private String message;

    /**
     * Optional non-negative integer string indicating the amount of re-transmission attempts of this particular
     * request
     */
    @XmlElement(name = "transmissioncounter", type = String.class)
    @IsIntegerStringWithinRange(min = 0)
    private String transmissionCounter;

    // Required. Both @Valid and @IsDateTimeValue check the nested value. The field has no Javadoc,
    // but it is listed in propOrder, so keep the two in step.
    @Valid
    @IsDateTimeValue
    @NotNull
    @XmlElement(name = "transactiontimestamp", type = DateTimeValue.class, required = true)
    private DateTimeValue transactionTimestamp;

    // Optional. When it is present, its contents are still validated through @Valid.
    @Valid
    @XmlElement(name = "extension", type = ExtensionType.class)
    private ExtensionType extension;

    /**
     * Instantiates a new payment request.
     */
    public PaymentRequest() {
        // Used by JAXB when unmarshalling. Every field stays null until it is set, so validation
        // fails until the required fields are filled.
        super();
    }

    /**
     * Instantiates a new payment request.
     *
     * @param transactionId
     *            the transaction id
     * @param acctHolderId
     *            the acct holder id
     * @param receivingFRI
     *            the receiving fri
     * @param amount
     *            the amount
     * @param message
     *            the message
     * @param transmissionCounter
     *            the transmission counter
     * @param transactionTimestamp
     *            the transaction timestamp
     * @param extension
     *            the extension
     */
    public PaymentRequest(long transactionId, String acctHolderId, String receivingFRI,
            MoneyDetails amount, String message, String transmissionCounter,
            DateTimeValue transactionTimestamp, ExtensionType extension) {
        // The setters are used so that the public setters and the constructor assign fields the
        // same way. The primitive transactionId is boxed on assignment, so this constructor can
        // never leave it null.
        super();
        // The SignedElements paths and the class-level trace hint name XML elements in lowercase
        // or Java fields. Renaming an element or field means updating those strings as well.
        this.setTransactionId(transactionId);
        this.setAccountHolderId(acctHolderId);
        this.setReceivingFRI(receivingFRI);
        this.setAmount(amount);
        this.setMessage(message);
        this.setTransmissionCounter(transmissionCounter);
        this.setTransactionTimestamp(transactionTimestamp);
        this.setExtension(extension);
    }

    /**
     * Gets the receiving fri.
     *
     * @return the receivingFRI
     */
    public String getReceivingFRI() {
        return receivingFRI;
    }

    /**
     * Sets the receiving fri.
     *
     * @param receivingFRI
     *            the receivingFRI to set
     */
    public void setReceivingFRI(String receivingFRI) {
        this.receivingFRI = receivingFRI;
    }

    /**
     * Gets the amount.
     *
     * @return the amount
     */
    public MoneyDetails getAmount() {
        return amount;
    }

    /**
     * Sets the amount.
     *
     * @param amount
     *            the amount to set
     */
    public void setAmount(MoneyDetails amount) {
        this.amount = amount;
    }

    /**
     * Gets the message.
     *
     * @return the message
     */
    public String getMessage() {
        return message;
    }

    /**
     * Sets the message.
     *
     * @param message
     *            the message to set
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Gets the extension.
     *
     * @return the extension
     */
    public ExtensionType getExtension() {
        return extension;
    }

    /**
     * Sets the extension.
     *
     * @param extension
     *            the extension to set
     */
    public void setExtension(ExtensionType extension) {
        this.extension = extension;
    }

    /**
     * @return the accountHolderId
     */
    public String getAccountHolderId() {
        return accountHolderId;
    }

    /**
     * @param accountHolderId
     *            the accountHolderId to set
     */
    public void setAccountHolderId(String accountHolderId) {
        this.accountHolderId = accountHolderId;
    }

    /**
     * @return the transactionId
     */
    public long getTransactionId() {
        // Unboxes the Long field. On an instance from the no-arg constructor, calling this before
        // any transaction id is set throws NullPointerException.
        return transactionId;
    }

    /**
     * @param transactionId
     *            the transactionId to set
     */
    public void setTransactionId(long transactionId) {
        // Takes a primitive, so null cannot be passed here. An absent value can only come from
        // unmarshalling or the default constructor.
        this.transactionId = transactionId;
    }

    /**
     * @return the transmissionCounter
     */
    public String getTransmissionCounter() {
        return transmissionCounter;
    }

    /**
     * @param transmissionCounter
     *            the transmissionCounter to set
     */
    public void setTransmissionCounter(String transmissionCounter) {
        // No conversion is done here. The value stays a string, and
        // @IsIntegerStringWithinRange(min = 0) checks it only when validation runs, so "0" or "3"
        // pass and "-1" fails.
        this.transmissionCounter = transmissionCounter;
    }

    /**
     * @return the transactionTimestamp
     */
    public DateTimeValue getTransactionTimestamp() {
        return transactionTimestamp;
    }

    /**
     * @param transactionTimestamp
     *            the transactionTimestamp to set
     */
    public void setTransactionTimestamp(DateTimeValue transactionTimestamp) {
        this.transactionTimestamp = transactionTimestamp;
    }

}
