/*
 * Keeps the verification payment amounts and the approval expiry period, both set through setters
 * and read by the two getters. getVerificationPaymentAmount looks the currency up in a map filled
 * from "CODE:amount" strings, and falls back to a shared amount that a "*" entry can replace.
 * generateApprovalExpiryDateTime adds the configured count of the configured unit to the current
 * time. Until the setters run, the defaults are one hour and a fallback of "1.00".
 */
package com.ericsson.em.emc.linkresource;

import com.ericsson.em.emc.util.Currency;
import com.ericsson.em.emc.util.Money;
import com.ericsson.lwac.deployer.service.Service;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

/**
 * Implements the Link Resource Interface methods
 */
@Service(serviceInterface = LinkResourceInSPSystemService.class)
public class LinkResourceInSPSystemServiceBean implements LinkResourceInSPSystemService {

    private static final int APPROVAL_EXPIRY_TIME_DEFAULT = 1;
    private static final TimeUnit APPROVAL_EXPIRY_TIME_UNITS_DEFAULT = TimeUnit.HOURS;
    private static final String ANY_CURRENCY = "*";
    private static final String ANY_CURRENCY_DEFAULT_AMOUNT = "1.00";

    private int approvalExpiryTime = APPROVAL_EXPIRY_TIME_DEFAULT;
    private TimeUnit approvalExpiryTimeUnits = APPROVAL_EXPIRY_TIME_UNITS_DEFAULT;
    private String fallbackAmount = ANY_CURRENCY_DEFAULT_AMOUNT;

    /**
     * Only setVerificationPaymentDefaultAmounts adds entries and nothing clears them, so a later
     * call overwrites the currencies it names and keeps the rest.
     */
    private final Map<Currency, Money> currenciesDefaultAmounts = new HashMap<>();

    @Override
    public Money getVerificationPaymentAmount(final Currency currency) {
        if (currency == null) {
            throw new IllegalArgumentException("Cannot get verification payment amount for null currency");
        }
        // If the map has EUR and USD is asked for, this yields Money.valueOf(fallbackAmount, USD),
        // which is "1.00" USD unless a "*" entry changed it. The fallback is stored as text and is
        // only handed to Money.valueOf here.
        Money amount = this.currenciesDefaultAmounts.get(currency);
        if (amount == null) {
            amount = Money.valueOf(this.fallbackAmount, currency);
        }
        return amount;
    }

    @Override
    public void setVerificationPaymentDefaultAmounts(final List<String> settings) {

        final Set<String> seenCurrencyCodes = new HashSet<>();
        for (final String setting : settings) {

            // An entry with no colon fails the whole call, but entries before it have already been
            // applied.
            if (!setting.contains(":")) {
                throw new IllegalArgumentException("Cannot parse entry in service configuration: '" + setting + "'. "
                        + "Expected formats: 'XTS:1.00', '" + ANY_CURRENCY + ":1.00'");
            }

            // Limit 2 splits at the first colon only. "EUR:1:5" gives code "EUR" and amount "1:5",
            // and "EUR:" gives an empty amount.
            final String[] entry = setting.split(":", 2);
            final String currencyCode = entry[0];
            final String amount = entry[1];

            // Duplicates are checked only within this list, and "*" counts as a code. An error
            // here leaves the earlier entries applied.
            if (seenCurrencyCodes.contains(currencyCode)) {
                throw new IllegalArgumentException("Duplicate entry for '" + currencyCode + "'");
            }
            seenCurrencyCodes.add(currencyCode);

            if (currencyCode.equals(ANY_CURRENCY)) {
                this.fallbackAmount = amount;
            } else {
                // Each code other than "*" goes through Currency.getInstance, and its amount is
                // bound to that currency.
                final Currency currency = Currency.getInstance(currencyCode);
                this.currenciesDefaultAmounts.put(currency, Money.valueOf(amount, currency));
            }
        }
    }

    @Override
    public void setApprovalExpiryTime(final int approvalExpiryTime) {
        // Zero and negative values are rejected, and the previous value stays.
        if (approvalExpiryTime <= 0) {
            throw new IllegalArgumentException("ApprovalExpiryTime has to be greater than 0");
        }
        this.approvalExpiryTime = approvalExpiryTime;
    }

    @Override
    public void setApprovalExpiryTimeUnits(String approvalExpiryTimeUnits) {
        // Enum.valueOf is case-sensitive, so "hours" throws IllegalArgumentException. Valid names
        // outside the four listed here, such as MILLISECONDS, reach the default branch.
        TimeUnit expiryUnits = TimeUnit.valueOf(approvalExpiryTimeUnits);
        switch (expiryUnits) {
            case DAYS:
            case HOURS:
            case MINUTES:
            case SECONDS:
                this.approvalExpiryTimeUnits = expiryUnits;
                break;
            default:
                throw new IllegalArgumentException(
                        "Unsupported ApprovalExpiryTimeUnits property value, allowed values: DAYS, HOURS, MINUTES, SECONDS");
        }
    }

    @Override
    public DateTime generateApprovalExpiryDateTime() {
        // With a count of 2 and MINUTES, the result is the current time plus two minutes.
        DateTime start = DateTime.now();

        switch (this.approvalExpiryTimeUnits) {
            case DAYS:
                return start.plusDays(this.approvalExpiryTime);
            case HOURS:
                return start.plusHours(this.approvalExpiryTime);
            case MINUTES:
                return start.plusMinutes(this.approvalExpiryTime);
            case SECONDS:
                return start.plusSeconds(this.approvalExpiryTime);
            default:
                throw new IllegalArgumentException("Cannot calculate approval expiry date");
        }
    }
}
