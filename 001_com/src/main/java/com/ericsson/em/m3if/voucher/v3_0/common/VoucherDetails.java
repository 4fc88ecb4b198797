/*
 * Describes one voucher as a nested JAXB type bound through its fields. It holds the voucher's
 * type and status, the creation, activation, expiry and finalization times, the token, the
 * original and current amounts, the source and destination accounts, the sender and receiver, a
 * message and a count of wrong secret attempts. Bean Validation enforces which of these must be
 * present and cascades into every nested value that is set, and propOrder fixes the XML element
 * order. The class holds no logic, so relations between values, such as amount against
 * originalAmount or expiry after activation, are not checked here.
 */
package com.ericsson.em.m3if.voucher.v3_0.common;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.DateTimeStringValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.MessageValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.TokenValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * @deprecated This version can still be used.
 *
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    namespace = "http://www.ericsson.com/em/emm/voucher/v3_0/common",
    name = "voucherdetails",
    propOrder = {
        "voucherType", "creatorIdentity", "creationDateTime", "creationFinancialTransactionId",
        "activationDateTime", "expireDateTime", "finalizedDateTime", "token", "status",
        "originalAmount", "amount", "sourceAccountFri", "sender", "senderIdentity",
        "receiver", "message", "destinationAccountFri", "incorrectSecretAttempts" })
public class VoucherDetails implements Serializable {

    // An explicit non-default serial version; keep it unchanged while the field set stays
    // compatible, or previously serialized instances will no longer deserialize.
    private static final long serialVersionUID = -7610939827738100273L;

    // One of twelve elements marked required; together with @NotNull, a missing voucher type fails
    // validation.
    @Valid
    @NotNull
    @XmlElement(name = "vouchertype",
            type = VoucherType.class,
            required = true)
    private VoucherType voucherType;

    // Optional, like finalizeddatetime, sender, senderidentity, message and destinationaccountfri;
    // each may be null and is only validated when set.
    @Valid
    @XmlElement(name = "creatoridentity",
            type = IdentityValue.class,
            required = false)
    private IdentityValue creatorIdentity;

    // Timestamps are held as DateTimeStringValue values, so this class does no parsing or
    // comparison between the creation, activation, expiry and finalization times.
    @Valid
    @NotNull
    @XmlElement(name = "creationdatetime",
            type = DateTimeStringValue.class,
            required = true)
    private DateTimeStringValue creationDateTime;

    // Mandatory: with @NotNull a missing id fails validation, and @Valid cascades into the id's
    // own constraints.
    @Valid
    @NotNull
    @XmlElement(name = "creationfinancialtransactionid",
            type = FinancialTransactionId.class,
            required = true)
    private FinancialTransactionId creationFinancialTransactionId;

    @Valid
    @NotNull
    @XmlElement(name = "activationdatetime",
            type = DateTimeStringValue.class,
            required = true)
    private DateTimeStringValue activationDateTime;

    @Valid
    @NotNull
    @XmlElement(name = "expiredatetime",
            type = DateTimeStringValue.class,
            required = true)
    private DateTimeStringValue expireDateTime;

    // Optional, unlike the other three timestamps, so it may be null while those must be set.
    @Valid
    @XmlElement(name = "finalizeddatetime",
            type = DateTimeStringValue.class,
            required = false)
    private DateTimeStringValue finalizedDateTime;

    @Valid
    @NotNull
    @XmlElement(name = "token",
            type = TokenValue.class,
            required = true)
    private TokenValue token;

    @Valid
    @NotNull
    @XmlElement(name = "status",
            type = VoucherStatus.class,
            required = true)
    private VoucherStatus status;

    // Besides being required, the original amount is also checked by the IsPositiveAmount
    // constraint; amount below has no such constraint, so the two amounts are validated
    // differently.
    @Valid
    @NotNull
    @IsPositiveAmount
    @XmlElement(name = "originalamount",
            type = MoneyDetails.class,
            required = true)
    private MoneyDetails originalAmount;

    @Valid
    @NotNull
    @XmlElement(name = "amount",
            type = MoneyDetails.class,
            required = true)
    private MoneyDetails amount;

    // The source account is required while the destination account is optional, so code reading
    // this object should expect a null destinationAccountFri.
    @Valid
    @NotNull
    @XmlElement(name = "sourceaccountfri",
            type = FRIValue.class,
            required = true)
    private FRIValue sourceAccountFri;

    // The sender is optional here while the receiver below is mandatory, so readers of this object
    // must handle a null sender.
    @Valid
    @XmlElement(name = "sender",
            type = VoucherUser.class,
            required = false)
    private VoucherUser sender;

    // Independent of sender: either, both or neither may be set, since no check here links them.
    @Valid
    @XmlElement(name = "senderidentity",
            type = IdentityValue.class,
            required = false)
    private IdentityValue senderIdentity;

    @Valid
    @NotNull
    @XmlElement(name = "receiver",
            type = VoucherUser.class,
            required = true)
    private VoucherUser receiver;

    @Valid
    @XmlElement(name = "message",
            type = MessageValue.class,
            required = false)
    private MessageValue message;

    @Valid
    @XmlElement(name = "destinationaccountfri",
            type = FRIValue.class,
            required = false)
    private FRIValue destinationAccountFri;

    // A primitive int, so it can never be null and defaults to 0 when unset or absent from
    // incoming XML; that is why it needs no @NotNull, and it is always written out when
    // marshalled.
    @XmlElement(name = "incorrectsecretattempts",
            required = true)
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

    public DateTimeStringValue getCreationDateTime() {
        return creationDateTime;
    }

    public void setCreationDateTime(DateTimeStringValue creationDateTime) {
        this.creationDateTime = creationDateTime;
    }

    public FinancialTransactionId getCreationFinancialTransactionId() {
        return creationFinancialTransactionId;
    }

    public void setCreationFinancialTransactionId(
            FinancialTransactionId creationFinancialTransactionId) {
        this.creationFinancialTransactionId = creationFinancialTransactionId;
    }

    public DateTimeStringValue getActivationDateTime() {
        return activationDateTime;
    }

    public void setActivationDateTime(DateTimeStringValue activationDateTime) {
        this.activationDateTime = activationDateTime;
    }

    public DateTimeStringValue getExpireDateTime() {
        return expireDateTime;
    }

    public void setExpireDateTime(DateTimeStringValue expireDateTime) {
        this.expireDateTime = expireDateTime;
    }

    public DateTimeStringValue getFinalizedDateTime() {
        return finalizedDateTime;
    }

    public void setFinalizedDateTime(DateTimeStringValue finalizedDateTime) {
        this.finalizedDateTime = finalizedDateTime;
    }

    public TokenValue getToken() {
        return token;
    }

    public void setToken(TokenValue token) {
        this.token = token;
    }

    public VoucherStatus getStatus() {
        return status;
    }

    public void setStatus(VoucherStatus status) {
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

    // Returns 0 unless a value was set or unmarshalled.
    public int getIncorrectSecretAttempts() {
        return incorrectSecretAttempts;
    }

    public void setIncorrectSecretAttempts(int incorrectSecretAttempts) {
        this.incorrectSecretAttempts = incorrectSecretAttempts;
    }

}
