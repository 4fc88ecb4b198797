package com.ericsson.em.tools.accountconsistency.comparison;

import com.ericsson.em.tools.accountconsistency.Config;

import java.math.BigDecimal;
import java.util.Comparator;

/**
 * The balance of one account, keyed by MSISDN and account type. Accounts sort by MSISDN, then by
 * type, which is the order of the reports.
 */
public class Account implements Comparable<Account> {
    private static final Comparator<Account> ORDER = Comparator.comparing(Account::getMsisdn)
            .thenComparing(Account::getType);

    private final String msisdn;
    private final BigDecimal balance;
    private final Config.AccountType type;

    public Account(String msisdn, BigDecimal balance, Config.AccountType type) {
        this.msisdn = msisdn;
        this.balance = balance;
        this.type = type;
    }

    /**
     * The type is a code or readable name of Config.AccountType, e.g. "0" or "mobile money".
     */
    public Account(String msisdn, BigDecimal balance, String type) {
        this(msisdn, balance, Config.AccountType.get(type));
    }

    public String getMsisdn() {
        return msisdn;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public Config.AccountType getType() {
        return type;
    }

    @Override
    public int compareTo(Account other) {
        return ORDER.compare(this, other);
    }
}
