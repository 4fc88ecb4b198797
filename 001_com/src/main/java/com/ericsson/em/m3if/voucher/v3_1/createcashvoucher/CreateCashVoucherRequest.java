/*
 * Carries the input for creating a cash voucher: sender, receiver and amount, plus optional
 * secret, message, quote, reference and validity settings. JAXB binds the private fields straight
 * to the createcashvoucherrequest root element, and Bean Validation checks them. The class also
 * serves as a QuoteRequest through its quote id accessors. Two flags start with defaults, and two
 * getters wrap their fields in Optional so callers test for presence rather than null.
 */
package com.ericsson.em.m3if.voucher.v3_1.createcashvoucher;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IncludeSecret;
import com.ericsson.em.m3if.v1_0.common.MessageValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.m3if.v1_0.common.ReferenceIdValue;
import com.ericsson.em.m3if.v1_0.common.SecretValue;
import com.ericsson.em.m3if.v1_0.common.SenderNotification;
import com.ericsson.em.m3if.v1_0.common.ValidityDays;
import com.ericsson.em.m3if.voucher.v3_0.common.VoucherUser;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means the Optional-returning getters never affect the XML; the raw fields are what
 * is read and written, in propOrder sequence.
 */
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/voucher/v3_1", name = "createcashvoucherrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/voucher/v3_1", name = "", propOrder = {
    "fri", "sender", "receiver", "amount", "secret", "message", "quoteId", "referenceId", "validityDays",
    "includeSecret", "senderNotification" })
public class CreateCashVoucherRequest implements Serializable, QuoteRequest {

    private static final long serialVersionUID = 1L;

    @Valid
    @XmlElement(name = "fri", type = FRIValue.class, required = false)
    private FRIValue fri;

    @Valid
    @NotNull
    @XmlElement(name = "sender", type = VoucherUser.class, required = true)
    private VoucherUser sender;

    @Valid
    @NotNull
    @XmlElement(name = "receiver", type = VoucherUser.class, required = true)
    private VoucherUser receiver;

    // Validated as present and positive through IsPositiveAmount; sender and receiver above are
    // the other mandatory elements.
    @Valid
    @NotNull
    @IsPositiveAmount
    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    private MoneyDetails amount;

    @Valid
    @XmlElement(name = "secret", type = SecretValue.class, required = false)
    private SecretValue secret;

    @Valid
    @XmlElement(name = "message", type = MessageValue.class, required = false)
    private MessageValue message;

    // Optional here, and also exposed through the QuoteRequest accessors below.
    @Valid
    @XmlElement(name = "quoteid", type = QuoteId.class, required = false)
    private QuoteId quoteId;

    @Valid
    @XmlElement(name = "referenceid", type = ReferenceIdValue.class)
    private ReferenceIdValue referenceId;

    @Valid
    @XmlElement(name = "validitydays", type = ValidityDays.class)
    private ValidityDays validityDays;

    @Valid
    @XmlElement(name = "includesecret", type = IncludeSecret.class)
    private IncludeSecret includeSecret = IncludeSecret.fromBoolean(false);

    @Valid
    @XmlElement(name = "sendernotification", type = SenderNotification.class)
    private SenderNotification senderNotification = SenderNotification.fromBoolean(true);

    // Part of the QuoteRequest contract; returns the raw field, which may be null.
    @Override
    public QuoteId getQuoteId() {
        return quoteId;
    }

    @Override
    public void setQuoteId(QuoteId quoteId) {
        this.quoteId = quoteId;
    }

    public FRIValue getFri() {
        return fri;
    }

    public void setFri(FRIValue fri) {
        this.fri = fri;
    }

    public VoucherUser getSender() {
        return sender;
    }

    public void setSender(VoucherUser sender) {
        this.sender = sender;
    }

    public VoucherUser getReceiver() {
        return receiver;
    }

    public void setReceiver(VoucherUser receiver) {
        this.receiver = receiver;
    }

    public MoneyDetails getAmount() {
        return amount;
    }

    public void setAmount(MoneyDetails amount) {
        this.amount = amount;
    }

    public SecretValue getSecret() {
        return secret;
    }

    public void setSecret(SecretValue secret) {
        this.secret = secret;
    }

    public MessageValue getMessage() {
        return message;
    }

    public void setMessage(MessageValue message) {
        this.message = message;
    }

    public Optional<ReferenceIdValue> getReferenceId() {
        // Empty only when the field itself is null; unlike getValidityDays, it does not look
        // inside the wrapper.
        return Optional.ofNullable(referenceId);
    }

    public void setReferenceId(ReferenceIdValue referenceId) {
        this.referenceId = referenceId;
    }

    public Optional<ValidityDays> getValidityDays() {
        // Both the wrapper and its inner value must be non-null, so a ValidityDays whose
        // getValue() is null counts as absent, the same as a null field.
        if ((this.validityDays != null) && (this.validityDays.getValue() != null)) {
            return Optional.of(this.validityDays);
        } else {
            return Optional.empty();
        }
    }

    // Stores the wrapper as given, including null or one with a null value; the getter does the
    // filtering.
    public void setValidityDays(ValidityDays validityDays) {
        this.validityDays = validityDays;
    }

    public IncludeSecret getIncludeSecret() {
        return includeSecret;
    }

    public void setIncludeSecret(IncludeSecret includeSecret) {
        this.includeSecret = includeSecret;
    }

    public SenderNotification getSenderNotification() {
        return senderNotification;
    }

    public void setSenderNotification(SenderNotification senderNotification) {
        this.senderNotification = senderNotification;
    }
}
