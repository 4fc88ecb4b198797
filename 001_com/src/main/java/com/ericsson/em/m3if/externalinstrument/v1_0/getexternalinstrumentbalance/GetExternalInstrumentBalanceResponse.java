package com.ericsson.em.m3if.externalinstrument.v1_0.getexternalinstrumentbalance;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * GetExternalInstrumentBalance API response class.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_0", name = "getexternalinstrumentbalanceresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_0", name = "", propOrder = {
    "balance",
    "committedBalance",
    "totalReservation",
    "totalPositiveReservation"
})
public class GetExternalInstrumentBalanceResponse {

    // The only required amount. @IsPositiveAmount and @Valid apply to its MoneyDetails content.
    @NotNull
    @IsPositiveAmount
    @Valid
    @XmlElement(name = "balance", type = MoneyDetails.class, required = true)
    private MoneyDetails balance;

    // Optional amounts below are checked with @IsPositiveAmount only when present, and are left
    // out of the XML when null.
    @IsPositiveAmount
    @Valid
    @XmlElement(name = "committedbalance", type = MoneyDetails.class)
    private MoneyDetails committedBalance;

    @IsPositiveAmount
    @Valid
    @XmlElement(name = "totalreservation", type = MoneyDetails.class)
    private MoneyDetails totalReservation;

    @IsPositiveAmount
    @Valid
    @XmlElement(name = "totalpositivereservation", type = MoneyDetails.class)
    private MoneyDetails totalPositiveReservation;

    /**
     * Gets current balance.
     *
     * @return current balance.
     */
    @Valid
    @NotNull
    public MoneyDetails getBalance() {
        return balance;
    }

    /**
     * Gets committed balance.
     *
     * @return committed balance.
     */
    @Valid
    public MoneyDetails getCommittedBalance() {
        return committedBalance;
    }

    /**
     * Gets total of reservations.
     *
     * @return total of reservations.
     */
    @Valid
    public MoneyDetails getTotalReservation() {
        return totalReservation;
    }

    /**
     * Gets total of positive reservations.
     *
     * @return total of positive reservations.
     */
    @Valid
    public MoneyDetails getTotalPositiveReservation() {
        return totalPositiveReservation;
    }

    /**
     * Gets a new {@link Builder} object.
     *
     * @return a new {@link Builder} object.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * GetExternalInstrumentBalanceResponse builder static inner class.
     */
    public static class Builder {

        private MoneyDetails balance;
        private MoneyDetails committedBalance;
        private MoneyDetails totalReservation;
        private MoneyDetails totalPositiveReservation;

        public Builder() {

        }

        /**
         * Sets the {@code balance} and returns a reference to this Builder
         * enabling method chaining.
         *
         * @param balance the {@code balance} to set
         * @return a reference to this Builder
         */
        public Builder balance(MoneyDetails balance) {
            this.balance = balance;
            return this;
        }

        /**
         * Sets the {@code committedBalance} and returns a reference to this
         * Builder enabling method chaining.
         *
         * @param committedBalance the {@code committedBalance} to set
         * @return a reference to this Builder
         */
        public Builder committedBalance(MoneyDetails committedBalance) {
            this.committedBalance = committedBalance;
            return this;
        }

        /**
         * Sets the {@code totalReservation} and returns a reference to this
         * Builder enabling method chaining.
         *
         * @param totalReservation the {@code totalReservation} to set
         * @return a reference to this Builder
         */
        public Builder totalReservation(MoneyDetails totalReservation) {
            this.totalReservation = totalReservation;
            return this;
        }

        /**
         * Sets the {@code totalPositiveReservation} and returns a reference to
         * this Builder enabling method chaining.
         *
         * @param totalPositiveReservation the {@code totalPositiveReservation}
         * to set
         * @return a reference to this Builder
         */
        public Builder totalPositiveReservation(MoneyDetails totalPositiveReservation) {
            this.totalPositiveReservation = totalPositiveReservation;
            return this;
        }

        /**
         * Returns a {@code GetExternalInstrumentBalanceResponse} built from the
         * parameters previously set.
         *
         * @return a {@code GetExternalInstrumentBalanceResponse} built with
         * parameters of this {@code
         * GetExternalInstrumentBalanceResponse.Builder}
         *
         */
        public GetExternalInstrumentBalanceResponse build() {
            // Fields are assigned directly because the response has no setters, which makes the
            // builder the only way to fill it in code.
            GetExternalInstrumentBalanceResponse getExternalInstrumentBalanceResponse = new GetExternalInstrumentBalanceResponse();
            // Not checked for null here; a missing balance surfaces only at validation.
            getExternalInstrumentBalanceResponse.balance = this.balance;
            getExternalInstrumentBalanceResponse.committedBalance = this.committedBalance;
            getExternalInstrumentBalanceResponse.totalReservation = this.totalReservation;
            getExternalInstrumentBalanceResponse.totalPositiveReservation = this.totalPositiveReservation;
            return getExternalInstrumentBalanceResponse;
        }
    }
}
