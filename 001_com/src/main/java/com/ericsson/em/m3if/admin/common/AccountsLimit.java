/*
 * Binds an account type to a ceiling on account count for JAXB and Bean Validation, with both
 * elements required and written in propOrder order.
 */
package com.ericsson.em.m3if.admin.common;

import com.ericsson.em.m3if.v1_0.common.AccountType;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *  AccountsLimit class describes the maximum number of accounts allowed for an account type.
 */

@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/common", name = "accountslimit",
        propOrder = {"accountType", "maxNumberOfAccounts" })
public class AccountsLimit implements Serializable {
    private static final long serialVersionUID = 1L;


    @NotNull
    @Valid
    @XmlElement(name = "accounttype", type = AccountType.class, required = true)
    private AccountType accountType;

    // A boxed Integer lets an absent element stay null so that NotNull catches it. Min and Max
    // accept 1 to 99 inclusive, so 0 or 100 fail validation.
    @NotNull
    @Valid
    @XmlElement(name = "maxnumberofaccounts", required = true)
    @Min(value = 1)
    @Max(value = 99)
    private Integer maxNumberOfAccounts;


    public AccountType getAccountType() {
        return accountType;
    }

    public void setAccountType(AccountType accountType) {
        this.accountType = accountType;
    }

    public Integer getMaxNumberOfAccounts() {
        return maxNumberOfAccounts;
    }

    // No range check happens here; a value such as 150 is held until a validator runs.
    public void setMaxNumberOfAccounts(Integer maxNumberOfAccounts) {
        this.maxNumberOfAccounts = maxNumberOfAccounts;
    }
}
