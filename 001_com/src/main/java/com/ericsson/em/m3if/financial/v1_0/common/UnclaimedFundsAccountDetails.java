/*
 * Holds an unclaimed-funds account's identifier and balance for XML binding through field access.
 * It maps to the XML type account, with the identifier before the balance, and bean validation
 * annotations state the rule each field must meet.
 */
package com.ericsson.em.m3if.financial.v1_0.common;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class represents an M3IF unclaimedfunds account.
 *
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "account", namespace="http://www.ericsson.com/em/emm/financial/v1_0/common", propOrder={"accountFRI", "balance"})
public class UnclaimedFundsAccountDetails implements Serializable{

    /**
     * The serialVersionUID.
     */
    private static final long serialVersionUID = 1l;

    // Its format is checked by @IsFinancialResourceIdentifier, and in XML it appears as the
    // required accountfri element.
    @IsFinancialResourceIdentifier
    @XmlElement(name = "accountfri", required = true)
    private String accountFRI;

    // Required in both validation and the schema mapping. @Valid checks the MoneyDetails content,
    // and @IsPositiveAmount applies to the balance itself.
    @Valid
    @NotNull
    @IsPositiveAmount
    @XmlElement(name = "balance", required = true)
    private MoneyDetails balance;

    /**
     * @return the balance
     */
    public MoneyDetails getBalance() {
        return balance;
    }

    /**
     * @param balance the balance to set
     */
    public void setBalance(final MoneyDetails balance) {
        // The given reference is stored as is, so later changes to that MoneyDetails show through
        // this object.
        this.balance = balance;
    }

    /**
     * @return the account FRI
     */
    public String getAccountFRI() {
        return accountFRI;
    }

    /**
     * @param accountFRI the account FRI to set
     */
    public void setAccountFRI(final String accountFRI) {
        this.accountFRI = accountFRI;
    }
}
