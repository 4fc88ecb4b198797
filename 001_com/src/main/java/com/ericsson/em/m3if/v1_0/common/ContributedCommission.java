package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.emm.util.ValueObject;
import com.ericsson.em.validation.Validation;
import com.google.common.base.Objects;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents contributed commission information for a transaction.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "contributedcommission", propOrder = { "contributorName", "dateTime", "amount", "contributorMsisdn" })
public class ContributedCommission implements Serializable, ValueObject {

    // Immutable value object with no setters. It is changed only through the constructors or the
    // Builder; JAXB sets fields by reflection.
    private static final long serialVersionUID = -1413785827379820458L;
    // intentionally optional
    @XmlElement(name = "contributorname")
    @Valid
    private NameValue contributorName;

    @NotNull
    @XmlElement(name = "datetime", required = true)
    @Valid
    private Iso8601DateTime dateTime;

    @NotNull
    @XmlElement(name = "amount", required = true)
    @Valid
    private AmountValue amount;

    @NotNull
    @XmlElement(name = "contributormsisdn", required = true)
    @Valid
    private MsisdnValue contributorMsisdn;

    // Leaves all fields null for JAXB; the NotNull rules are checked only when validation runs.
    @SuppressWarnings("unused")
    public ContributedCommission() {

        this(null, null, null, null);
    }

    // Does not validate; only Builder.build() runs the constraint checks.
    public ContributedCommission(final NameValue contributorName,
            final Iso8601DateTime dateTime,
            final AmountValue amount,
            final MsisdnValue contributorMsisdn) {
        this.contributorName = contributorName;
        this.dateTime = dateTime;
        this.amount = amount;
        this.contributorMsisdn = contributorMsisdn;
    }

    ContributedCommission(final Builder builder) {
        this.contributorName = builder.contributorName;
        this.dateTime = builder.dateTime;
        this.amount = builder.amount;
        this.contributorMsisdn = builder.contributorMsisdn;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getValueAsString() {
        return null;
    }

    /**
     * Returns an optional of the value of the contributor name
     *
     * @return optional of the nameValue.
     */
    public Optional<NameValue> getContributorName() {
        return Optional.ofNullable(contributorName);
    }

    /**
     * Returns the date time.
     *
     * @return the date time
     */
    public Iso8601DateTime getDateTime() {
        return dateTime;
    }

    /**
     * Returns the amount
     *
     * @return the amount
     */
    public AmountValue getAmount() {
        return amount;
    }

    /**
     * Returns the contributor MSISDN
     *
     * @return the msisdn
     */
    public MsisdnValue getContributorMsisdn() {
        return contributorMsisdn;
    }

    // Accepts subclasses through instanceof; all four fields, absent ones included, take part in
    // equality and the hash.
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContributedCommission)) {
            return false;
        }

        ContributedCommission that = (ContributedCommission) o;

        return Objects.equal(this.contributorName, that.contributorName) && Objects.equal(this.dateTime, that.dateTime) && Objects.equal(this.amount, that.amount)
                && Objects.equal(this.contributorMsisdn, that.contributorMsisdn);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(contributorName, dateTime, amount, contributorMsisdn);
    }

    @Override
    public String toString() {
        return "ContributedCommission{" + "contributorName=" + contributorName + ", dateTime=" + dateTime + ", amount=" + amount + ", contributorMsisdn=" + contributorMsisdn + '}';
    }

    /**
     * Returns a builder for ContributedCommission objects.
     *
     * @return a builder for ContributedCommission objects
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builder class for ContributedCommission objects.
     */
    public static final class Builder {

        /**
         * Builder fields are XmlTransient so JAXB does not bind them.
         */
        @XmlTransient
        private NameValue contributorName;

        @XmlTransient
        private Iso8601DateTime dateTime;

        @XmlTransient
        private AmountValue amount;

        @XmlTransient
        private MsisdnValue contributorMsisdn;

        /**
         * Add a contributorName to the ContributedCommission.
         *
         * @param contributorName the contributorName to add
         * @return the builder for the for chaining
         */
        public Builder contributorName(final NameValue contributorName) {
            this.contributorName = contributorName;
            return this;
        }

        /**
         * Add a date and time to the ContributedCommission.
         *
         * @param dateTime the date and time to add
         * @return the builder for the for chaining
         */
        public Builder dateTime(final Iso8601DateTime dateTime) {
            this.dateTime = dateTime;
            return this;
        }

        /**
         * Add an amount to the ContributedCommission.
         *
         * @param amount a AmountValue representing the amount
         * @return the builder for the for chaining
         */
        public Builder amount(final AmountValue amount) {
            this.amount = amount;
            return this;
        }

        /**
         * Add a contributorMsisdn to the ContributedCommission
         *
         * @param contributorMsisdn a MsisdnValue representing the msisdn
         * @return the builder for the for chaining
         */
        public Builder contributorMsisdn(final MsisdnValue contributorMsisdn) {
            this.contributorMsisdn = contributorMsisdn;
            return this;
        }

        /**
         * Build a ContributedCommission from this builder and validates it.
         *
         * @return the built ContributedCommission
         */
        public ContributedCommission build() {
            // Validation runs on the finished object, so leaving out dateTime, amount or the
            // MSISDN fails here and not in the setter methods.
            return Validation.validate(new ContributedCommission(this));
        }
    }
}
