/*
 * Pairs a financial resource identifier with an optional balance, bound to XML through JAXB field
 * access. The fri element is required and @NotNull, while the balance may be absent.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/v1_0/common",
        name = "balances",
        propOrder = { "fri", "balance" })
public class Balances implements Serializable {

    private static final long serialVersionUID = 1L;

    @IsFinancialResourceIdentifier
    @NotNull
    @XmlElement(name = "fri", required = true)
    private String fri;

    // When present, the balance is checked through @Valid and @IsPositiveAmount; a null balance is
    // left out of the XML.
    @Valid
    @XmlElement(name = "balance", type = MoneyDetails.class, required = false)
    @IsPositiveAmount
    private MoneyDetails balance;

    public Balances() {
    }

    public Balances(String fri, MoneyDetails balance) {
        this.fri = fri;
        this.balance = balance;
    }

    // The lower-case accessor names do not affect the XML, because JAXB reads the fields directly.
    public void setfri(String fri) {
        this.fri = fri;
    }

    public String getfri() {
        return fri;
    }

    public MoneyDetails getBalance() {
        return balance;
    }

    public void setBalance(MoneyDetails balance) {
        this.balance = balance;
    }
}
