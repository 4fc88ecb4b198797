/*
 * Describes a payment as a JAXB-bound XML message: transaction id, account holder identity,
 * receiving financial resource identifier, amount and timestamp are mandatory. The message text,
 * transmission counter, external reference, extension data and link verification code are
 * optional. Both value constructors pass every argument through the public setters, and the
 * shorter one delegates to the longer one with no link verification code. The two class-level
 * annotations name fields in different ways. The trace hint uses the Java field name
 * transactionId. SignedElements lists XML element names and slash paths into the amount element,
 * such as amount/currency, so renaming one of those elements means updating that list.
 */
package com.ericsson.em.m3if.serviceprovider.v1_3.backend.client.payment;

import com.ericsson.em.m3if.operations.adapter.LinkVerificationCodeAdapter;
import com.ericsson.em.m3if.operations.annotations.IdentityTraceAction;
import com.ericsson.em.m3if.operations.annotations.IdentityTraceAsynchronousHint;
import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.m3if.v1_0.common.DateTimeStringValue;
import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.LinkVerificationCode;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsExternalReferenceString;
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
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * The payment request.
 *
 */
@Deprecated
@IdentityTraceAsynchronousHint(action = IdentityTraceAction.REGISTER, field = "transactionId", grouping = "paymentcomplete")
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_3/backend/client", name = "paymentrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_3/backend/client", name = "", propOrder = {"transactionId", "accountHolderId", "receivingFRI", "amount", "message", "transmissionCounter", "transactionTimestamp", "externalReferenceId",
        "extension", "linkVerificationCode"})
@SignedElements({"transactionid", "accountholderid", "amount/amount", "amount/currency"})
public class PaymentRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // Boxed so that an object made by the no-argument constructor, or unmarshalled without the
    // element, holds null, which @NotNull can report. getTransactionId returns a primitive long,
    // so calling it before the id is set throws NullPointerException.
    @NotNull
    @XmlElement(name = "transactionid", type = Long.class, required = true)
    private Long transactionId; // sender-provided correlation ID

    @NotNull
    @IsIdentity
    @XmlElement(name = "accountholderid", type = String.class, required = true)
    private String accountHolderId;

    @NotNull
    @IsFinancialResourceIdentifier
    @XmlElement(name = "receivingfri", type = String.class, required = true)
    private String receivingFRI; // the FRI that will be paid

    @Valid
    @NotNull
    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    private MoneyDetails amount;

    @Length(max = 256)
    @XmlElement(name = "message", type = String.class)
    @IsRestrictedString
    private String message;

    // Kept as a String in the XML, not as a number; its only content check is
    // @IsIntegerStringWithinRange with min = 0, and the element is optional.
    @IsIntegerStringWithinRange(min = 0)
    @XmlElement(name = "transmissioncounter", type = String.class)
    private String transmissionCounter;

    @Valid
    @NotNull
    @XmlElement(name = "transactiontimestamp", type = DateTimeStringValue.class, required = true)
    private DateTimeStringValue transactionTimestamp;

    // Unlike the other @Length uses in these messages, which give only a maximum, this one also
    // sets a lower bound of 1.
    @Length(min = 1, max = 64)
    @IsExternalReferenceString
    @XmlElement(name = "externalreferenceid", type = String.class)
    private String externalReferenceId;

    @Valid
    @XmlElement(name = "extension", type = ExtensionType.class)
    private ExtensionType extension;

    // JAXB converts this field through LinkVerificationCodeAdapter instead of mapping
    // LinkVerificationCode directly, so the XML form is whatever that adapter produces.
    @Valid
    @XmlJavaTypeAdapter(LinkVerificationCodeAdapter.class)
    @XmlElement(name = "linkverificationcode", type = LinkVerificationCode.class)
    private LinkVerificationCode linkVerificationCode;

    // JAXB creates instances through this constructor and then writes fields directly; every field
    // starts null.
    public PaymentRequest() {
    }

    // Delegates with a null link verification code. The literal null is unambiguous here because
    // the target constructor's last parameter is typed LinkVerificationCode.
    public PaymentRequest(final long transactionId, final String acctHolderId, final String receivingFRI,
            final MoneyDetails amount, final String message, final String transmissionCounter,
            final DateTimeStringValue transactionTimestamp, final String externalReferenceId,
            final ExtensionType extension) {
        this(transactionId, acctHolderId, receivingFRI, amount, message, transmissionCounter, transactionTimestamp,
                externalReferenceId, extension, null);
    }

    public PaymentRequest(final long transactionId, final String acctHolderId, final String receivingFRI,
            final MoneyDetails amount, final String message, final String transmissionCounter,
            final DateTimeStringValue transactionTimestamp, final String externalReferenceId,
            final ExtensionType extension, final LinkVerificationCode linkVerificationCode) {
        // The setters are called in propOrder sequence, but they only store values, so the order
        // has no effect on the result. The long argument is boxed into the Long field, so this
        // path never leaves the id null.
        setTransactionId(transactionId);
        setAccountHolderId(acctHolderId);
        setReceivingFRI(receivingFRI);
        setAmount(amount);
        setMessage(message);
        setTransmissionCounter(transmissionCounter);
        setTransactionTimestamp(transactionTimestamp);
        setExternalReferenceId(externalReferenceId);
        setExtension(extension);
        // The argument's static type is LinkVerificationCode, so this picks the object overload
        // and not the String one that goes through fromString.
        setLinkVerificationCode(linkVerificationCode);
    }

    public String getReceivingFRI() {
        return this.receivingFRI;
    }

    public void setReceivingFRI(String receivingFRI) {
        this.receivingFRI = receivingFRI;
    }

    public MoneyDetails getAmount() {
        return this.amount;
    }

    public void setAmount(MoneyDetails amount) {
        this.amount = amount;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ExtensionType getExtension() {
        return this.extension;
    }

    public void setExtension(ExtensionType extension) {
        this.extension = extension;
    }

    public String getAccountHolderId() {
        return accountHolderId;
    }

    public void setAccountHolderId(final String accountHolderId) {
        this.accountHolderId = accountHolderId;
    }

    public long getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(final long transactionId) {
        this.transactionId = transactionId;
    }

    public String getTransmissionCounter() {
        return transmissionCounter;
    }

    public void setTransmissionCounter(final String transmissionCounter) {
        this.transmissionCounter = transmissionCounter;
    }

    public DateTimeStringValue getTransactionTimestamp() {
        return transactionTimestamp;
    }

    public void setTransactionTimestamp(final DateTimeStringValue transactionTimestamp) {
        this.transactionTimestamp = transactionTimestamp;
    }

    public String getExternalReferenceId() {
        return externalReferenceId;
    }

    public void setExternalReferenceId(final String externalReferenceId) {
        this.externalReferenceId = externalReferenceId;
    }

    public LinkVerificationCode getLinkVerificationCode() {
        return this.linkVerificationCode;
    }

    public void setLinkVerificationCode(LinkVerificationCode linkVerificationCode) {
        this.linkVerificationCode = linkVerificationCode;
    }

    /**
     * Sets the link verification code from its string form.
     */
    public void setLinkVerificationCode(String linkVerificationCode) {
        // Parsing is left to LinkVerificationCode.fromString. Both overloads accept a null
        // reference, so a call with a bare null literal does not compile; the caller must cast it
        // to choose one.
        this.linkVerificationCode = LinkVerificationCode.fromString(linkVerificationCode);
    }

}
