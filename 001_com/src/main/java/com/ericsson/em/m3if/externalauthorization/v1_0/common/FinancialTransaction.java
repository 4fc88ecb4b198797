package com.ericsson.em.m3if.externalauthorization.v1_0.common;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.m3if.v2_1.common.TransferType;
import com.ericsson.em.validators.IsNumericString;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Contains all the data for a Financial Transaction that can be sent to an external Authorization Service.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/externalauthorization/v1_0/common",
        name = "financialtransactions")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalauthorization/v1_0/common", name = "", propOrder = {
        "sessionId",
        "financialTransactionId",
        "quoteId",
        "transferType",
        "amount",
        "assisting",
        "sender",
        "receiver",
        "sendingAccountOwner",
        "receivingAccountOwner" })
public class FinancialTransaction implements Serializable {

    // Fixed serial version, so serialized forms stay compatible only while the field layout stays
    // compatible.
    private static final long serialVersionUID = 1L;


    // The session id is optional because it has no @NotNull. When it is set, @IsNumericString
    // limits it to a numeric string.
    @Valid
    @IsNumericString
    @XmlElement(name = "sessionid", type = String.class)
    private String sessionId;

    @Valid
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class)
    private FinancialTransactionId financialTransactionId;

    @Valid
    @XmlElement(name = "quoteid", type = QuoteId.class)
    private QuoteId quoteId;

    // Transfer type and amount are the only required elements. Validation fails if either one is
    // missing.
    @Valid
    @NotNull
    @XmlElement(name = "transfertype", type = TransferType.class, required = true)
    private TransferType transferType;

    // Beyond being present, the amount must also pass @IsPositiveAmount, and @Valid checks the
    // nested MoneyDetails.
    @Valid
    @NotNull
    @IsPositiveAmount
    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    private MoneyDetails amount;

    // All five party blocks are optional. When one is present, @Valid checks it too, so each block
    // must carry at least one identity and no null identifications.
    @Valid
    @XmlElement(name = "assisting", type = AccountHolderInformation.class)
    private AccountHolderInformation assisting;

    @Valid
    @XmlElement(name = "sender", type = AccountHolderInformation.class)
    private AccountHolderInformation sender;

    @Valid
    @XmlElement(name = "receiver", type = AccountHolderInformation.class)
    private AccountHolderInformation receiver;

    @Valid
    @XmlElement(name = "sendingaccountowner", type = AccountHolderInformation.class)
    private AccountHolderInformation sendingAccountOwner;

    @Valid
    @XmlElement(name = "receivingaccountowner", type = AccountHolderInformation.class)
    private AccountHolderInformation receivingAccountOwner;

    // JAXB needs a no-argument constructor to build instances when unmarshalling. It is protected
    // so application code goes through the builder.
    protected FinancialTransaction() {
        // required for XML binding
    }

    // Copies each builder field by reference without checking it. Required fields can still be
    // null here until bean validation runs.
    private FinancialTransaction(Builder builder) {
        sessionId = builder.sessionId;
        financialTransactionId = builder.financialTransactionId;
        quoteId = builder.quoteId;
        transferType = builder.transferType;
        amount = builder.amount;
        assisting = builder.assisting;
        sender = builder.sender;
        receiver = builder.receiver;
        sendingAccountOwner = builder.sendingAccountOwner;
        receivingAccountOwner = builder.receivingAccountOwner;
    }

    /**
     * The provider generated session Id.
     *
     * @return String sessionId
     */
    public String getSessionId() {
        return sessionId;
    }

    /**
     * Sets the provider generated sessionId.
     *
     * @param sessionId String
     */
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Sets financialTransactionId.
     *
     * @param financialTransactionId FinancialTransactionId
     */
    public void setFinancialTransactionId(FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    /**
     * Gets financialTransactionId.
     *
     * @return FinancialTransactionId
     */
    public FinancialTransactionId getFinancialTransactionId() {
        return financialTransactionId;
    }

    /**
     * Gets quote identifier if present.
     *
     * @return QuoteId QuoteId
     */
    public QuoteId getQuoteId() {
        return quoteId;
    }

    /**
     * Sets the quote identifier if present.
     *
     * @param quoteId QuoteId
     */
    public void setQuoteId(QuoteId quoteId) {
        this.quoteId = quoteId;
    }

    /**
     * The type of the action that is being performed referenced to the external parties involved.
     *
     * @return TransferType transferType
     */
    public TransferType getTransferType() {
        return transferType;
    }

    /**
     * Sets the type of the action that is being performed referenced to the parties involved.
     *
     * @param transferType the TransferType
     */
    public void setTransferType(TransferType transferType) {
        this.transferType = transferType;
    }

    /**
     * Gets the value and currency of the transaction at hand.
     *
     * @return MoneyDetails
     */
    public MoneyDetails getAmount() {
        return amount;
    }

    /**
     * Sets the value and currency of the transaction at hand.
     *
     * @param amount Money Details.
     */
    public void setAmount(MoneyDetails amount) {
        this.amount = amount;
    }

    /**
     * Account holder information for the assisting party.
     *
     * @return AccountHolderInformation assisting
     */
    public AccountHolderInformation getAssisting() {
        return assisting;
    }

    /**
     * Sets account holder information for the assisting party.
     *
     * @param assisting AccountHolderInformation assisting
     */
    public void setAssisting(AccountHolderInformation assisting) {
        this.assisting = assisting;
    }

    /**
     * Account holder information for the sender.
     *
     * @return AccountHolderInformation from party
     */
    public AccountHolderInformation getSender() {
        return sender;
    }

    /**
     * Sets account holder information for the sender.
     *
     * @param sender from party AccountHolderInformation
     */
    public void setSender(AccountHolderInformation sender) {
        this.sender = sender;
    }

    /**
     * Account holder information for the receiver.
     *
     * @return AccountHolderInformation to party
     */
    public AccountHolderInformation getReceiver() {
        return receiver;
    }

    /**
     * Sets account holder information for the receiver.
     *
     * @param receiver receiver AccountHolderInformation
     */
    public void setReceiver(AccountHolderInformation receiver) {
        this.receiver = receiver;
    }


    /**
     * Account holder information for the account owner of the sending account.
     *
     * @return AccountHolderInformation sendingAccountOwner
     */
    public AccountHolderInformation getSendingAccountOwner() {
        return sendingAccountOwner;
    }

    /**
     * Sets account holder information for the account owner of the sending account.
     *
     * @param sendingAccountOwner AccountHolderInformation
     */
    public void setSendingAccountOwner(AccountHolderInformation sendingAccountOwner) {
        this.sendingAccountOwner = sendingAccountOwner;
    }

    /**
     * Account holder information for the account owner of the receiving account.
     *
     * @return AccountHolderInformation receivingAccountOwner
     */
    public AccountHolderInformation getReceivingAccountOwner() {
        return receivingAccountOwner;
    }

    /**
     * Sets account holder information for the account owner of the receiving account.
     *
     * @param receivingAccountOwner AccountHolderInformation
     */
    public void setReceivingAccountOwner(AccountHolderInformation receivingAccountOwner) {
        this.receivingAccountOwner = receivingAccountOwner;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        FinancialTransaction request = (FinancialTransaction) o;
        // Equality covers nine fields, and financialTransactionId is not one of them. Two
        // transactions that differ only in that id compare equal.
        return Objects.equals(sessionId, request.sessionId)
                && Objects.equals(quoteId, request.quoteId)
                && Objects.equals(transferType, request.transferType)
                && Objects.equals(amount, request.amount)
                && Objects.equals(assisting, request.assisting)
                && Objects.equals(sender, request.sender)
                && Objects.equals(receiver, request.receiver)
                && Objects.equals(sendingAccountOwner, request.sendingAccountOwner)
                && Objects.equals(receivingAccountOwner, request.receivingAccountOwner);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, so it stays consistent with equals.
        return Objects.hash(sessionId,
                quoteId, transferType,
                amount, assisting,
                sender,
                receiver,
                sendingAccountOwner,
                receivingAccountOwner);
    }


    // Starts a builder with every field null. Each setter overwrites the earlier value, so setting
    // a field twice keeps the last one.
    public static Builder builder() {
        return new Builder();
    }

    // The builder is mutable and not synchronized. One instance can call build several times, and
    // each result gets the current values.
    public static final class Builder {

        private String sessionId;
        private FinancialTransactionId financialTransactionId;
        private QuoteId quoteId;
        private TransferType transferType;
        private MoneyDetails amount;
        private AccountHolderInformation assisting;
        private AccountHolderInformation sender;
        private AccountHolderInformation receiver;
        private AccountHolderInformation sendingAccountOwner;
        private AccountHolderInformation receivingAccountOwner;

        public Builder sessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public Builder financialTransactionId(FinancialTransactionId financialTransactionId) {
            this.financialTransactionId = financialTransactionId;
            return this;
        }

        public Builder quoteId(QuoteId quoteId) {
            this.quoteId = quoteId;
            return this;
        }

        public Builder transferType(TransferType transferType) {
            this.transferType = transferType;
            return this;
        }

        public Builder amount(MoneyDetails amount) {
            this.amount = amount;
            return this;
        }

        public Builder assisting(AccountHolderInformation assisting) {
            this.assisting = assisting;
            return this;
        }

        public Builder sender(AccountHolderInformation sender) {
            this.sender = sender;
            return this;
        }

        public Builder receiver(AccountHolderInformation receiver) {
            this.receiver = receiver;
            return this;
        }

        public Builder sendingAccountOwner(AccountHolderInformation sendingAccountOwner) {
            this.sendingAccountOwner = sendingAccountOwner;
            return this;
        }

        public Builder receivingAccountOwner(AccountHolderInformation receivingAccountOwner) {
            this.receivingAccountOwner = receivingAccountOwner;
            return this;
        }

        /**
         * Runs no validation, so a transaction without transferType or amount builds without error
         * and is rejected only when validated.
         */
        public FinancialTransaction build() {
            return new FinancialTransaction(this);
        }

    }
}
