/*
 * Holds four money amounts for an overdraft (the amount, its limit, its access fee and its
 * interest) as an XML-bound, serializable record. JAXB reads and writes the fields directly and
 * emits them in the propOrder sequence, so renaming a field means updating propOrder as well. Each
 * field is both required in the schema and NotNull with cascaded Valid. A Bean Validation pass
 * therefore rejects any missing amount and also checks each MoneyDetails against its own
 * constraints.
 */
package com.ericsson.em.m3if.v1_0.common;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "overdraftvalue", propOrder = { "overdraft",
        "overdraftLimit", "overdraftAccessFee", "overdraftInterest" })
public class OverdraftValue implements Serializable {

    private static final long serialVersionUID = 1L;

    @Valid
    @NotNull
    @XmlElement(name = "overdraft", required = true)
    private MoneyDetails overdraft;

    @Valid
    @NotNull
    @XmlElement(name = "overdraftlimit", required = true)
    private MoneyDetails overdraftLimit;

    @Valid
    @NotNull
    @XmlElement(name = "overdraftaccessfee", required = true)
    private MoneyDetails overdraftAccessFee;

    @Valid
    @NotNull
    @XmlElement(name = "overdraftinterest", required = true)
    private MoneyDetails overdraftInterest;

    // JAXB uses this constructor to create the instance before filling the fields. All four
    // amounts stay null until set, and validation would reject them in that state.
    public OverdraftValue() {
    }

    // Stores the four references as given, in the same order as propOrder; nothing is checked
    // here.
    public OverdraftValue(final MoneyDetails overdraft, final MoneyDetails overdraftLimit,
            final MoneyDetails overdraftAccessFee, final MoneyDetails overdraftInterest) {
        this.overdraft = overdraft;
        this.overdraftLimit = overdraftLimit;
        this.overdraftAccessFee = overdraftAccessFee;
        this.overdraftInterest = overdraftInterest;
    }

    public MoneyDetails getOverdraft() {
        return this.overdraft;
    }

    public void setOverdraft(final MoneyDetails overdraft) {
        this.overdraft = overdraft;
    }

    public MoneyDetails getOverdraftLimit() {
        return this.overdraftLimit;
    }

    public void setOverdraftLimit(final MoneyDetails overdraftLimit) {
        this.overdraftLimit = overdraftLimit;
    }

    public MoneyDetails getOverdraftAccessFee() {
        return this.overdraftAccessFee;
    }

    public void setOverdraftAccessFee(final MoneyDetails overdraftAccessFee) {
        this.overdraftAccessFee = overdraftAccessFee;
    }

    public MoneyDetails getOverdraftInterest() {
        return this.overdraftInterest;
    }

    public void setOverdraftInterest(final MoneyDetails overdraftInterest) {
        this.overdraftInterest = overdraftInterest;
    }

}
