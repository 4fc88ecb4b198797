package com.ericsson.em.emc.linkresource;

import com.ericsson.em.emc.util.Currency;
import com.ericsson.em.emc.util.Money;

import java.util.List;

import org.joda.time.DateTime;

/**
 * Defines the Link Resource Interface methods
 *
 */
public interface LinkResourceInSPSystemService {

    /**
     * Sets default amounts for Link Resource Verification Payment
     *
     * @param currencyAmounts
     *            a list of String objects in the format "CUR:amount"
     */
    void setVerificationPaymentDefaultAmounts(final List<String> currencyAmounts);

    /**
     * Returns amount for Link Resource Verification Payment
     *
     * @param currency
     *            currency of requested payment
     * @return default amount for `currency`. If no default amount is found for `currency`, returns amount value for `*` currency. If it also returns no value - default amount
     *         is 1.00
     */
    Money getVerificationPaymentAmount(final Currency currency);

    /**
     * LinkResource approval request expiry time set
     *
     * @param approvalExpiryTime
     *            expiry time in ApprovalExpiryTimeUnits
     */
    void setApprovalExpiryTime(final int approvalExpiryTime);

    /**
     * LinkResource approval request expiry time units set
     *
     * @param approvalExpiryTimeUnits
     *            HOURS, SECONDS, MINUTES, DAYS
     */
    void setApprovalExpiryTimeUnits(String approvalExpiryTimeUnits);

    /**
     * Returns date/time when LinkResource approval request will expire
     *
     * @return date/time of LinkResource approval request expiry
     */
    DateTime generateApprovalExpiryDateTime();
}
