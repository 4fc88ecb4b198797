/*
 * Holds the link resource settings as a serializable value object: per-currency default
 * verification payment amounts, an approval expiry time limit and a fallback amount kept as text.
 * Fluent with-setters mutate the instance and return it, so a configuration is built by chaining
 * calls on one object. The nested VerificationPaymentAmount pairs a currency with an amount and
 * can be parsed from "CURRENCY:AMOUNT" text, where the currency "*" yields null instead of an
 * entry. equals and hashCode cover every field, so two configurations compare equal only when all
 * three values match.
 */
package com.ericsson.em.emc.linkresource.configuration;

import com.ericsson.em.config.domain.TimeLimit;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class LinkResourceInSPSystemConfiguration implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Order matters for equality, because List.equals compares elements position by position.
     */
    private List<VerificationPaymentAmount> verificationPaymentDefaultAmounts;
    private TimeLimit approvalExpiryTimeLimit;
    /**
     * Stored as text; callers that need a number must parse it themselves.
     */
    private String fallbackAmount;

    public List<VerificationPaymentAmount> getVerificationPaymentDefaultAmounts() {
        return verificationPaymentDefaultAmounts;
    }

    /**
     * Keeps the given list reference rather than a copy, so later changes to that list show
     * through this object.
     */
    public LinkResourceInSPSystemConfiguration withVerificationPaymentDefaultAmounts(final List<VerificationPaymentAmount> verificationPaymentDefaultAmounts) {
        this.verificationPaymentDefaultAmounts = verificationPaymentDefaultAmounts;
        return this;
    }

    public TimeLimit getApprovalExpiryTimeLimit() {
        return approvalExpiryTimeLimit;
    }

    public LinkResourceInSPSystemConfiguration withApprovalExpiryTimeLimit(final TimeLimit approvalExpiryTimeLimit) {
        this.approvalExpiryTimeLimit = approvalExpiryTimeLimit;
        return this;
    }

    public String getFallbackAmount() {
        return fallbackAmount;
    }

    public LinkResourceInSPSystemConfiguration withFallbackAmount(final String fallbackAmount) {
        this.fallbackAmount = fallbackAmount;
        return this;
    }

    /**
     * Uses getClass rather than instanceof, so a subclass instance never equals a plain
     * configuration even with the same field values.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final LinkResourceInSPSystemConfiguration that = (LinkResourceInSPSystemConfiguration) o;
        return Objects.equals(verificationPaymentDefaultAmounts, that.verificationPaymentDefaultAmounts) &&
                Objects.equals(approvalExpiryTimeLimit, that.approvalExpiryTimeLimit) &&
                Objects.equals(fallbackAmount, that.fallbackAmount);
    }

    @Override
    public int hashCode() {
        return Objects.hash(verificationPaymentDefaultAmounts, approvalExpiryTimeLimit, fallbackAmount);
    }

    public static class VerificationPaymentAmount implements Serializable{

        private static final long serialVersionUID = 1L;
        private String currency;
        private String amount;

        public String getCurrency() {
            return currency;
        }

        public String getAmount() {
            return amount;
        }

        public VerificationPaymentAmount withCurrency(final String currency) {
            this.currency = currency;
            return this;
        }

        public VerificationPaymentAmount withAmount(final String amount) {
            this.amount = amount;
            return this;
        }

        /**
         * Splits on ':' and requires exactly two parts: "EUR:0.10" gives currency EUR and amount
         * 0.10, while "EUR", "a:b:c" and "EUR:" throw. "EUR:" fails because String.split drops
         * trailing empty strings and leaves one part. A "*" currency returns null, so callers must
         * expect null entries.
         */
        public static VerificationPaymentAmount fromString(final String value) {
            final String[] currencyAmount = value.split(":");
            if (currencyAmount.length != 2) {
                final String message = "Cannot parse entry in service configuration: '" + value + "'. Expected formats: 'XTS:1.00', '*:1.00'";
                throw new IllegalArgumentException(message);
            }
            if (currencyAmount[0].equals("*")) {
                return null;
            }
            return new VerificationPaymentAmount().withCurrency(currencyAmount[0]).withAmount(currencyAmount[1]);
        }

        /**
         * Equality depends only on currency and amount, and hashCode hashes the same two fields to
         * stay consistent with it.
         */
        @Override
        public boolean equals(final Object o) {
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            final VerificationPaymentAmount that = (VerificationPaymentAmount) o;
            return Objects.equals(currency, that.currency) && Objects.equals(amount, that.amount);
        }

        @Override
        public int hashCode() {
            return Objects.hash(currency, amount);
        }

    }

}
