/*
 * Describes one custody account for XML exchange: a numeric id, a name, bank account and clearing
 * numbers, five money amounts, a bank domain and a certificate flag. JAXB reads and writes the
 * fields directly, in the propOrder sequence. Each field carries a constraint annotation that Bean
 * Validation checks on its own pass, separate from binding. The accessors are plain pass-throughs
 * with no derived values, and the class is marked deprecated.
 */
package com.ericsson.em.m3if.financial.v1_0.common;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsBankAccount;
import com.ericsson.em.validators.IsBankCode;
import com.ericsson.em.validators.IsBankDomain;
import com.ericsson.em.validators.IsCustodyAccountName;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents account details.
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common",
         name = "custodyaccountdetails",
         propOrder = { "id", "name", "accountNumber", "clearingNumber", "balance", "controlBalance",
                 "unresolvedDeposits", "outstandingWithdrawals", "pendingWithdrawals", "bankDomainName",
                 "certificateExist" })
public class CustodyAccountDetails implements Serializable {

    private static final long serialVersionUID = 1L;

    // A primitive long, so an id missing from the input stays 0, and marshalling always writes the
    // id element.
    @XmlElement(name = "id")
    @Valid
    private long id;

    @XmlElement(name = "name")
    @IsCustodyAccountName
    private String name;

    // Account and clearing numbers are free-form strings; their format is judged only by the
    // IsBankAccount and IsBankCode constraints.
    @XmlElement(name = "accountnumber")
    @IsBankAccount
    private String accountNumber;

    @XmlElement(name = "clearingnumber")
    @IsBankCode
    private String clearingNumber;

    // None of the five MoneyDetails amounts is NotNull, so each may be null. When one is present,
    // @Valid cascades into it and IsPositiveAmount checks it.
    @XmlElement(name = "balance")
    @Valid
    @IsPositiveAmount
    private MoneyDetails balance;

    @XmlElement(name = "controlbalance")
    @Valid
    @IsPositiveAmount
    private MoneyDetails controlBalance;

    // Placed in propOrder before the withdrawal amounts, so it is written in that position
    // whatever order the accessors below follow.
    @XmlElement(name = "unresolveddeposits")
    @Valid
    @IsPositiveAmount
    private MoneyDetails unresolvedDeposits;

    @XmlElement(name = "outstandingwithdrawals")
    @Valid
    @IsPositiveAmount
    private MoneyDetails outstandingWithdrawals;

    @XmlElement(name = "pendingwithdrawals")
    @Valid
    @IsPositiveAmount
    private MoneyDetails pendingWithdrawals;

    @IsBankDomain
    @XmlElement(name = "bankdomainname")
    @Valid
    private String bankDomainName;

    // A primitive boolean, so it defaults to false and is always marshalled.
    @XmlElement(name = "certificateexist")
    @Valid
    private boolean certificateExist;

    public long getId() {
        return this.id;
    }

    public void setId(final long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getAccountNumber() {
        return this.accountNumber;
    }

    public void setAccountNumber(final String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getClearingNumber() {
        return this.clearingNumber;
    }

    public void setClearingNumber(final String clearingNumber) {
        this.clearingNumber = clearingNumber;
    }

    public MoneyDetails getBalance() {
        return this.balance;
    }

    public void setBalance(final MoneyDetails balance) {
        this.balance = balance;
    }

    public MoneyDetails getControlBalance() {
        return this.controlBalance;
    }

    public void setControlBalance(final MoneyDetails controlBalance) {
        this.controlBalance = controlBalance;
    }

    public MoneyDetails getOutstandingWithdrawals() {
        return this.outstandingWithdrawals;
    }

    public void setOutstandingWithdrawals(final MoneyDetails outstandingWithdrawals) {
        this.outstandingWithdrawals = outstandingWithdrawals;
    }

    public MoneyDetails getUnresolvedDeposits() {
        return this.unresolvedDeposits;
    }

    // The parameter has a different name, but the value lands in unresolvedDeposits, the same
    // field that getUnresolvedDeposits reads.
    public void setUnresolvedDeposits(final MoneyDetails pendingDeposits) {
        this.unresolvedDeposits = pendingDeposits;
    }

    public MoneyDetails getPendingWithdrawals() {
        return this.pendingWithdrawals;
    }

    public void setPendingWithdrawals(final MoneyDetails pendingWithdrawals) {
        this.pendingWithdrawals = pendingWithdrawals;
    }

    public String getBankDomainName() {
        return this.bankDomainName;
    }

    public void setBankDomainName(final String bankDomainName) {
        this.bankDomainName = bankDomainName;
    }

    public boolean isCertificateExist() {
        return this.certificateExist;
    }

    public void setCertificateExist(final boolean certificateExist) {
        this.certificateExist = certificateExist;
    }

}
