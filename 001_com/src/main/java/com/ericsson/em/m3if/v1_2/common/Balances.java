/*
 * Pairs a financial resource identifier with its balance and an optional overdraft description in
 * one Serializable value that JAXB maps field by field in propOrder order. Because JAXB uses field
 * access, the lower-case getfri and setfri names have no effect on the XML mapping.
 */
package com.ericsson.em.m3if.v1_2.common;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/v1_2/common", name = "balances", propOrder = {"fri", "balance", "overdraft"})
public class Balances implements Serializable
{
    private static final long serialVersionUID = 1L;

    // The only field that both validation and the XML schema require. The constructors do not
    // check it, so a null here is rejected only when a validator runs.
    @Valid
    @NotNull
    @XmlElement(name = "fri", required = true, type = FRIValue.class)
    private FRIValue fri;

    @Valid
    @XmlElement(name = "balance", type = MoneyDetails.class)
    @IsPositiveAmount
    private MoneyDetails balance;

    // Optional. When present, @Valid applies OverdraftValue's own constraints, such as its
    // required id and status.
    @Valid
    @XmlElement(name = "overdraft", type = OverdraftValue.class)
    private OverdraftValue overdraft;

    public Balances()
    {
    }

    // Stores the three arguments as given, with no null or amount checks.
    public Balances(FRIValue fri, MoneyDetails balance, OverdraftValue overdraft)
    {
        this.fri = fri;
        this.balance = balance;
        this.overdraft = overdraft;
    }

    public void setfri(FRIValue fri)
    {
        this.fri = fri;
    }

    public FRIValue getfri()
    {
        return this.fri;
    }

    public MoneyDetails getBalance()
    {
        return balance;
    }

    public void setBalance(MoneyDetails balance)
    {
        this.balance = balance;
    }

    public OverdraftValue getOverdraft()
    {
        return overdraft;
    }

    public void setOverdraft(OverdraftValue overdraft)
    {
        this.overdraft = overdraft;
    }
}
