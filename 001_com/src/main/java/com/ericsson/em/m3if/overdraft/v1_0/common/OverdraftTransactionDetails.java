package com.ericsson.em.m3if.overdraft.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v2_1.common.TransferType;
import com.ericsson.em.validation.Validation;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Defines information contained in an overdraft related transaction
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/common", name = "overdrafttransactiondetails",
        propOrder = {"financialTransactionId", "amount", "commitDate", "fromAccount", "toAccount", "transferType",
            "accessFee", "accessFeeBalance", "interestBalance", "usedOverdraftBalance", "remainingOverdraftBalance"})
public class OverdraftTransactionDetails implements Serializable {
    // Kept at 1L so serialized forms stay compatible. Changing the field set without changing this
    // can break deserialization of stored instances.
    private static final long serialVersionUID = 1L;

    // Required both by bean validation and by the XML schema. The element names below are
    // lower-case and must stay in step with propOrder on the class.
    @Valid
    @NotNull
    @XmlElement(name = "financialtransactionid",
            type = FinancialTransactionId.class,
            required = true)
    private FinancialTransactionId financialTransactionId;

    @Valid
    @XmlElement(name = "amount",
            type = MoneyDetails.class)
    private MoneyDetails amount;

    @Valid
    @NotNull
    @XmlElement(name = "commitdate",
            type = Iso8601DateTime.class,
            required = true)
    private Iso8601DateTime commitDate;

    @Valid
    @XmlElement(name = "fromaccount",
            type = FRIValue.class)
    private FRIValue fromAccount;

    @Valid
    @XmlElement(name = "toaccount",
            type = FRIValue.class)
    private FRIValue toAccount;

    @Valid
    @XmlElement(name = "transfertype",
            type = TransferType.class)
    private TransferType transferType;

    @Valid
    @XmlElement(name = "accessfee",
            type = MoneyDetails.class)
    private MoneyDetails accessFee;

    @Valid
    @XmlElement(name = "accessfeebalance",
            type = MoneyDetails.class)
    private MoneyDetails accessFeeBalance;

    @Valid
    @XmlElement(name = "interestbalance",
            type = MoneyDetails.class)
    private MoneyDetails interestBalance;

    // This is the only balance that is required. The access-fee, interest and remaining balances
    // are optional and may be absent from the XML.
    @Valid
    @NotNull
    @XmlElement(name = "usedoverdraftbalance",
            type = MoneyDetails.class,
            required = true)
    private MoneyDetails usedOverdraftBalance;

    @Valid
    @XmlElement(name = "remainingoverdraftbalance",
            type = MoneyDetails.class)
    private MoneyDetails remainingOverdraftBalance;

    // @formatter:off

    /**
     * Construct a new OverdraftTransactionDetails.
     * 
     */
    public OverdraftTransactionDetails() {
    }

    /**
     * Get the financial transaction identifier that uniquely identifies the
     * transaction within the service.
     * 
     * 
     * @return the financial transaction identifier used for this charge
     * 
     */
    public FinancialTransactionId getFinancialTransactionId() {
        return this.financialTransactionId;
    }

    /**
     * Get the amount transferred.
     * 
     * 
     * @return the amount transferred or null if the operation resulted in no
     *         amount transferred
     * 
     */
    public MoneyDetails getAmount() {
        return this.amount;
    }

    /**
     * Get the date and time of when the transaction was conducted.
     * 
     * 
     * @return the date and time of when the transaction was conducted
     * 
     */
    public Iso8601DateTime getCommitDate() {
        return this.commitDate;
    }

    /**
     * Get the account from which the transfer was made.
     * 
     * 
     * @return the account from which the transfer was made. This parameter may
     *         be unavailable with certain transfer types or when the funding
     *         account may not be specified.
     * 
     */
    public FRIValue getFromAccount() {
        return this.fromAccount;
    }

    /**
     * Get the account to which the transfer was made.
     * 
     * 
     * @return the account to which the transfer was made
     * 
     */
    public FRIValue getToAccount() {
        return this.toAccount;
    }

    /**
     * Get the transfer type.
     * 
     * 
     * @return the transfer type for this transfer. This parameter identifies
     *         the type of transfer that occurred, if provided. Not all transfer
     *         types are available with certain backend implementations.
     * 
     */
    public TransferType getTransferType() {
        return this.transferType;
    }

    /**
     * Get the access-fee balance.
     * 
     * 
     * @return the overdraft access-fee balance after interest calculation if
     *         provided, null otherwise
     * 
     */
    public MoneyDetails getAccessFeeBalance() {
        return this.accessFeeBalance;
    }

    /**
     * Get the interest balance.
     * 
     * 
     * @return the overdraft interest balance after interest calculation if
     *         provided, null otherwise
     * 
     */
    public MoneyDetails getInterestBalance() {
        return this.interestBalance;
    }

    /**
     * Get the used overdraft balance.
     * 
     * 
     * @return the used overdraft balance as a result of the operation
     * 
     */
    public MoneyDetails getUsedOverdraftBalance() {
        return this.usedOverdraftBalance;
    }

    /**
     * Get the remaining overdraft balance.
     * 
     * 
     * @return the remaining overdraft balance as a result of the operation if
     *         provided, null otherwise
     * 
     */
    public MoneyDetails getRemainingOverdraftBalance() {
        return this.remainingOverdraftBalance;
    }
    
    
    /**
     * Get the access-fee. The fee charged for using the overdraft, as an
     * absolute amount of money in addition to the actual balance used. This is
     * a one-time fee.
     * 
     * 
     * @return the absolute overdraft access-fee, as an absolute amount of money
     *         in addition to the actual balance used
     * 
     */
    public MoneyDetails getAccessFee() {
        return this.accessFee;
    }
    // @formatter:on

    OverdraftTransactionDetails(final Builder builder) {
        // The builder keeps the identifier as a Long and converts it only here, so the builder
        // round-trips through getValueAsLong() and fromLong(). What fromLong does with a null Long
        // decides whether a missing identifier fails here or later in validation.
        this.financialTransactionId = FinancialTransactionId.fromLong(builder.financialTransactionId);
        this.amount = builder.amount;
        this.commitDate = builder.commitDate;
        this.fromAccount = builder.fromAccount;
        this.toAccount = builder.toAccount;
        this.transferType = builder.transferType;
        this.accessFee = builder.accessFee;
        this.accessFeeBalance = builder.accessFeeBalance;
        this.interestBalance = builder.interestBalance;
        this.usedOverdraftBalance = builder.usedOverdraftBalance;
        this.remainingOverdraftBalance = builder.remainingOverdraftBalance;
    }

    /**
     * Create a builder object for this class.
     * 
     * @return A new builder that builds instances of this class.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Build new derived instances from this instance by providing the builder
     * with the copy constructor prepopulated with the values of this instance.
     * 
     * @return a copy builder object with initial values set from this instance
     */
    public Builder buildUpon() {
        // The copy shares the same value objects as this instance; only the references are copied.
        return new Builder(this);
    }

    /**
     * Builder that builds instances of OverdraftTransactionDetails.
     * 
     */
    public static final class Builder {
        /**
         * Each field mirrors one field of the outer class. When a field is added there, it needs a
         * setter here and a line in both the copy constructor and the package-private constructor,
         * or buildUpon() will silently drop it.
         */
        private Long financialTransactionId;
        private MoneyDetails amount;
        private Iso8601DateTime commitDate;
        private FRIValue fromAccount;
        private FRIValue toAccount;
        private TransferType transferType;
        private MoneyDetails accessFee;
        private MoneyDetails accessFeeBalance;
        private MoneyDetails interestBalance;
        private MoneyDetails usedOverdraftBalance;
        private MoneyDetails remainingOverdraftBalance;

        Builder() {
        }

        Builder(final OverdraftTransactionDetails overdraftTransactionDetails) {
            // The copy constructor dereferences financialTransactionId without a check, so it
            // relies on the source having a non-null identifier. Instances from build() pass
            // @NotNull validation. Instances from the public no-arg constructor or from
            // unmarshalling need not, and buildUpon() on one of those throws NullPointerException
            // here.
            this.financialTransactionId = overdraftTransactionDetails.financialTransactionId.getValueAsLong();
            this.amount = overdraftTransactionDetails.amount;
            this.commitDate = overdraftTransactionDetails.commitDate;
            this.fromAccount = overdraftTransactionDetails.fromAccount;
            this.toAccount = overdraftTransactionDetails.toAccount;
            this.transferType = overdraftTransactionDetails.transferType;
            this.accessFee = overdraftTransactionDetails.accessFee;
            this.accessFeeBalance = overdraftTransactionDetails.accessFeeBalance;
            this.interestBalance = overdraftTransactionDetails.interestBalance;
            this.usedOverdraftBalance = overdraftTransactionDetails.usedOverdraftBalance;
            this.remainingOverdraftBalance = overdraftTransactionDetails.remainingOverdraftBalance;
        }

        /**
         * Adds the financial transaction identifier that uniquely identifies
         * the transaction within the service.
         * 
         * 
         * @param financialTransactionId the financial transaction identifier
         *        used for this charge
         * @return the present builder object
         * 
         */
        public Builder financialTransactionId(final Long financialTransactionId) {
            this.financialTransactionId = financialTransactionId;
            return this;
        }

        /**
         * Adds the amount transferred.
         * 
         * 
         * @param amount the amount transferred or null if the operation
         *        resulted in no amount transferred
         * @return the present builder object
         * 
         */
        public Builder amount(final MoneyDetails amount) {
            this.amount = amount;
            return this;
        }

        /**
         * Adds the date and time of when the transaction was conducted.
         * 
         * 
         * @param commitDate the date and time of when the transaction was
         *        conducted
         * @return the present builder object
         * 
         */
        public Builder commitDate(final Iso8601DateTime commitDate) {
            this.commitDate = commitDate;
            return this;
        }

        /**
         * Adds the account from which the transfer was made.
         * 
         * 
         * @param fromAccount the account from which the transfer was made. This
         *        parameter may be unavailable with certain transfer types or
         *        when the funding account may not be specified.
         * @return the present builder object
         * 
         */
        public Builder fromAccount(final FRIValue fromAccount) {
            this.fromAccount = fromAccount;
            return this;
        }

        /**
         * Adds the account to which the transfer was made.
         * 
         * 
         * @param toAccount the account to which the transfer was made
         * @return the present builder object
         * 
         */
        public Builder toAccount(final FRIValue toAccount) {
            this.toAccount = toAccount;
            return this;
        }

        /**
         * Adds the transfer type.
         * 
         * 
         * @param transferType the transfer type for this transfer. This
         *        parameter identifies the type of transfer that occurred, if
         *        provided. Not all transfer types are available with certain
         *        backend implementations.
         * @return the present builder object
         * 
         */
        public Builder transferType(final TransferType transferType) {
            this.transferType = transferType;
            return this;
        }
        
        /**
         * Adds the access-fee.
         * 
         * @param accessFee the absolute overdraft access-fee.
         * @return the present builder object
         * 
         */
        public Builder accessFee(final MoneyDetails accessFee) {
            this.accessFee = accessFee;
            return this;
        }

        /**
         * Adds the access-fee balance.
         * 
         * 
         * @param accessFeeBalance the overdraft access-fee balance after
         *        interest calculation if provided, null otherwise
         * @return the present builder object
         * 
         */
        public Builder accessFeeBalance(final MoneyDetails accessFeeBalance) {
            this.accessFeeBalance = accessFeeBalance;
            return this;
        }

        /**
         * Adds the interest balance.
         * 
         * 
         * @param interestBalance the overdraft interest balance after interest
         *        calculation if provided, null otherwise
         * @return the present builder object
         * 
         */
        public Builder interestBalance(final MoneyDetails interestBalance) {
            this.interestBalance = interestBalance;
            return this;
        }

        /**
         * Adds the used overdraft balance.
         * 
         * 
         * @param usedOverdraftBalance the used overdraft balance as a result of
         *        the operation
         * @return the present builder object
         * 
         */
        public Builder usedOverdraftBalance(final MoneyDetails usedOverdraftBalance) {
            this.usedOverdraftBalance = usedOverdraftBalance;
            return this;
        }

        /**
         * Adds the remaining overdraft balance.
         * 
         * 
         * @param remainingOverdraftBalance the remaining overdraft balance as a
         *        result of the operation if provided, null otherwise
         * @return the present builder object
         * 
         */
        public Builder remainingOverdraftBalance(final MoneyDetails remainingOverdraftBalance) {
            this.remainingOverdraftBalance = remainingOverdraftBalance;
            return this;
        }

        /**
         * Build a new validated OverdraftTransactionDetails.
         * 
         * @return a new instance with the provided values
         * 
         */
        public OverdraftTransactionDetails build() {
            // Validation runs over the whole built object, so the @NotNull and @Valid rules on the
            // fields apply here. A builder missing financialTransactionId, commitDate or
            // usedOverdraftBalance produces no valid instance. Every other field may stay null.
            return Validation.validate(new OverdraftTransactionDetails(this));
        }
    }
}
