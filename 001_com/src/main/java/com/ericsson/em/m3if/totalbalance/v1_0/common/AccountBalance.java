/*
 * Holds one account entry of the deprecated total-balance model, which JAXB binds through its
 * fields in the order fri, balance, description. Bean Validation requires fri and balance and
 * cascades into the nested MoneyDetails and description objects.
 */
package com.ericsson.em.m3if.totalbalance.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.AccountDescriptionValue;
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
 * This class contains details on an account balance.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "accountbalance", namespace = "http://www.ericsson.com/em/emm/totalbalance/v1_0/common", propOrder = {
    "fri", "balance", "description" })
@Deprecated
public class AccountBalance implements Serializable {
    private static final long serialVersionUID = 1L;

    // Required twice, by the XML mapping and by @NotNull; IsFinancialResourceIdentifier adds the
    // format check on the value.
    @NotNull
    @XmlElement(name = "fri", required = true)
    @IsFinancialResourceIdentifier
    private String fri;

    @Valid
    @NotNull
    @XmlElement(name = "balance", type = MoneyDetails.class, required = true)
    private MoneyDetails balance;

    // Optional, so a null description is left out of the XML and passes validation; a present one
    // has its own constraints checked through @Valid.
    @Valid
    @XmlElement(name = "description", type = AccountDescriptionValue.class)
    private AccountDescriptionValue description;

    public String getFri() {
        return fri;
    }

    public void setFri(final String fri) {
        this.fri = fri;
    }

    public MoneyDetails getBalance() {
        return balance;
    }

    // Nothing is checked here; a null balance is only reported when the object is validated.
    public void setBalance(final MoneyDetails balance) {
        this.balance = balance;
    }

    public AccountDescriptionValue getDescription() {
        return description;
    }

    public void setDescription(AccountDescriptionValue description) {
        this.description = description;
    }
}
