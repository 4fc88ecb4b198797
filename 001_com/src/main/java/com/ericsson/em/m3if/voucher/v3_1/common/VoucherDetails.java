/*
 * Holds the full record of one voucher as an XML-bound, serializable data object, and
 * CreateCashVoucherResponse uses it to carry the created voucher. JAXB reads and writes the
 * private fields directly, in the element order given by propOrder. Bean Validation annotations on
 * the same fields decide which values are required and cascade checks into the nested value types.
 * The accessors add no logic, so every rule lives in the field annotations and is enforced only
 * when a validator or marshaller runs.
 */
package com.ericsson.em.m3if.voucher.v3_1.common;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.MessageValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.TokenValue;
import com.ericsson.em.m3if.voucher.v3_0.common.VoucherType;
import com.ericsson.em.m3if.voucher.v3_0.common.VoucherUser;
import com.ericsson.em.validators.IsEnum;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB ignores the getters and setters. Each name in propOrder must match a
 * mapped field name exactly, so renaming or adding a field also requires updating this list, or
 * the JAXB context fails to build.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/voucher/v3_1/common", name = "voucherdetails", propOrder = {
        "voucherType", "creatorIdentity", "creationDateTime", "creationFinancialTransactionId", "activationDateTime",
        "expireDateTime", "finalizedDateTime", "token", "status", "originalAmount", "amount", "sourceAccountFri",
        "sender", "senderIdentity", "receiver", "message", "destinationAccountFri", "incorrectSecretAttempts" })
public class VoucherDetails implements Serializable {

    // Fixed so that Java serialization stays compatible across builds; changing it makes
    // previously serialized VoucherDetails instances unreadable.
    private static final long serialVersionUID = -7610939827738100273L;

    // Valid cascades validation into the nested value. NotNull together with required = true makes
    // the element mandatory both for the validator and in the generated schema.
    @Valid
    @NotNull
    @XmlElement(name = "vouchertype", type = VoucherType.class, required = true)
    private VoucherType voucherType;

    // Optional, with no NotNull: a missing creatoridentity element leaves the field null and still
    // passes validation, and nested checks run only when a value is present.
    @Valid
    @XmlElement(name = "creatoridentity", type = IdentityValue.class, required = false)
    private IdentityValue creatorIdentity;

    @Valid
    @NotNull
    @XmlElement(name = "creationdatetime", type = Iso8601DateTime.class, required = true)
    private Iso8601DateTime creationDateTime;

    @Valid
    @NotNull
    @XmlElement(name = "creationfinancialtransactionid", type = FinancialTransactionId.class, required = true)
    private FinancialTransactionId creationFinancialTransactionId;

    @Valid
    @NotNull
    @XmlElement(name = "activationdatetime", type = Iso8601DateTime.class, required = true)
    private Iso8601DateTime activationDateTime;

    @Valid
    @NotNull
    @XmlElement(name = "expiredatetime", type = Iso8601DateTime.class, required = true)
    private Iso8601DateTime expireDateTime;

    // Stays null until it is set, unlike the creation, activation and expiry timestamps, which are
    // all NotNull.
    @Valid
    @XmlElement(name = "finalizeddatetime", type = Iso8601DateTime.class, required = false)
    private Iso8601DateTime finalizedDateTime;

    @Valid
    @NotNull
    @XmlElement(name = "token", type = TokenValue.class, required = true)
    private TokenValue token;

    // Held as a String rather than the enum, with IsEnum naming VoucherStatus as the permitted
    // set. setStatus does no checking, so any check of the text happens only through this
    // constraint when validation runs.
    @IsEnum(type = VoucherStatus.class)
    @NotNull
    @XmlElement(name = "status", type = String.class, required = true)
    private String status;

    // Only this amount carries IsPositiveAmount; amount below has just NotNull and Valid, so the
    // two fields are validated differently.
    @Valid
    @NotNull
    @IsPositiveAmount
    @XmlElement(name = "originalamount", type = MoneyDetails.class, required = true)
    private MoneyDetails originalAmount;

    @Valid
    @NotNull
    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    private MoneyDetails amount;

    // A required source account, whereas destinationAccountFri further down is optional and may
    // stay null.
    @Valid
    @NotNull
    @XmlElement(name = "sourceaccountfri", type = FRIValue.class, required = true)
    private FRIValue sourceAccountFri;

    // sender and senderIdentity are both optional and independent of each other; receiver is the
    // one mandatory party.
    @Valid
    @XmlElement(name = "sender", type = VoucherUser.class, required = false)
    private VoucherUser sender;

    @Valid
    @XmlElement(name = "senderidentity", type = IdentityValue.class, required = false)
    private IdentityValue senderIdentity;

    @Valid
    @NotNull
    @XmlElement(name = "receiver", type = VoucherUser.class, required = true)
    private VoucherUser receiver;

    @Valid
    @XmlElement(name = "message", type = MessageValue.class, required = false)
    private MessageValue message;

    @Valid
    @XmlElement(name = "destinationaccountfri", type = FRIValue.class, required = false)
    private FRIValue destinationAccountFri;

    // A primitive int, so it needs no NotNull and cannot be null. When the element is absent on
    // unmarshalling, the field stays at its default of 0, because required = true shapes only the
    // schema.
    @XmlElement(name = "incorrectsecretattempts", required = true)
    private int incorrectSecretAttempts;

    public VoucherType getVoucherType() {
        return voucherType;
    }

    public void setVoucherType(VoucherType voucherType) {
        this.voucherType = voucherType;
    }

    public IdentityValue getCreatorIdentity() {
        return creatorIdentity;
    }

    public void setCreatorIdentity(IdentityValue creatorIdentity) {
        this.creatorIdentity = creatorIdentity;
    }

    public Iso8601DateTime getCreationDateTime() {
        return creationDateTime;
    }

    public void setCreationDateTime(Iso8601DateTime creationDateTime) {
        this.creationDateTime = creationDateTime;
    }

    public FinancialTransactionId getCreationFinancialTransactionId() {
        return creationFinancialTransactionId;
    }

    public void setCreationFinancialTransactionId(FinancialTransactionId creationFinancialTransactionId) {
        this.creationFinancialTransactionId = creationFinancialTransactionId;
    }

    public Iso8601DateTime getActivationDateTime() {
        return activationDateTime;
    }

    public void setActivationDateTime(Iso8601DateTime activationDateTime) {
        this.activationDateTime = activationDateTime;
    }

    public Iso8601DateTime getExpireDateTime() {
        return expireDateTime;
    }

    public void setExpireDateTime(Iso8601DateTime expireDateTime) {
        this.expireDateTime = expireDateTime;
    }

    public Iso8601DateTime getFinalizedDateTime() {
        return finalizedDateTime;
    }

    public void setFinalizedDateTime(Iso8601DateTime finalizedDateTime) {
        this.finalizedDateTime = finalizedDateTime;
    }

    public TokenValue getToken() {
        return token;
    }

    public void setToken(TokenValue token) {
        this.token = token;
    }

    public String getStatus() {
        return status;
    }

    // Stores the text unchanged; whether it names a VoucherStatus constant is left to validation
    // of the field.
    public void setStatus(String status) {
        this.status = status;
    }

    public MoneyDetails getOriginalAmount() {
        return originalAmount;
    }

    public void setOriginalAmount(MoneyDetails originalAmount) {
        this.originalAmount = originalAmount;
    }

    public MoneyDetails getAmount() {
        return amount;
    }

    public void setAmount(MoneyDetails amount) {
        this.amount = amount;
    }

    public FRIValue getSourceAccountFri() {
        return sourceAccountFri;
    }

    public void setSourceAccountFri(FRIValue sourceAccountFri) {
        this.sourceAccountFri = sourceAccountFri;
    }

    public VoucherUser getSender() {
        return sender;
    }

    public void setSender(VoucherUser sender) {
        this.sender = sender;
    }

    public IdentityValue getSenderIdentity() {
        return senderIdentity;
    }

    public void setSenderIdentity(IdentityValue senderIdentity) {
        this.senderIdentity = senderIdentity;
    }

    public VoucherUser getReceiver() {
        return receiver;
    }

    public void setReceiver(VoucherUser receiver) {
        this.receiver = receiver;
    }

    public MessageValue getMessage() {
        return message;
    }

    public void setMessage(MessageValue message) {
        this.message = message;
    }

    public FRIValue getDestinationAccountFri() {
        return destinationAccountFri;
    }

    public void setDestinationAccountFri(FRIValue destinationAccountFri) {
        this.destinationAccountFri = destinationAccountFri;
    }

    public int getIncorrectSecretAttempts() {
        return incorrectSecretAttempts;
    }

    // Accepts any int, negatives included, since no constraint on the field limits the range.
    public void setIncorrectSecretAttempts(int incorrectSecretAttempts) {
        this.incorrectSecretAttempts = incorrectSecretAttempts;
    }
}
