/*
 * Carries a provider's answer to a balance lookup as four JAXB-mapped money amounts: balance,
 * committed balance, total reservation and total positive reservation. None is marked @NotNull, so
 * any of them can be missing from the XML and left null. @Valid cascades validation into a
 * MoneyDetails only when one is present. Field access means JAXB bypasses the plain getters and
 * setters.
 */
package com.ericsson.em.m3if.externalinstrument.v2_0.backend.providergetbalance;

import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * propOrder sets the element sequence as balance, committedbalance, totalreservation, then
 * totalpositivereservation. Renaming a field without updating this list makes JAXB fail when it
 * builds its context.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v2_0/backend", name = "providergetbalanceresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v2_0/backend", name = "", propOrder = {
    "balance",
    "committedBalance",
    "totalReservation",
    "totalPositiveReservation"
})
public class ProviderGetBalanceResponse
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    @Valid
    @XmlElement(name = "balance", type = MoneyDetails.class)
    private MoneyDetails balance;
    @Valid
    @XmlElement(name = "committedbalance", type = MoneyDetails.class)
    private MoneyDetails committedBalance;
    @Valid
    @XmlElement(name = "totalreservation", type = MoneyDetails.class)
    private MoneyDetails totalReservation;
    @Valid
    @XmlElement(name = "totalpositivereservation", type = MoneyDetails.class)
    private MoneyDetails totalPositiveReservation;

    public MoneyDetails getBalance() {
        return balance;
    }

    public void setBalance(MoneyDetails balance) {
        this.balance = balance;
    }

    public MoneyDetails getCommittedBalance() {
        return committedBalance;
    }

    public void setCommittedBalance(MoneyDetails committedBalance) {
        this.committedBalance = committedBalance;
    }

    public MoneyDetails getTotalReservation() {
        return totalReservation;
    }

    public void setTotalReservation(MoneyDetails totalReservation) {
        this.totalReservation = totalReservation;
    }

    public MoneyDetails getTotalPositiveReservation() {
        return totalPositiveReservation;
    }

    public void setTotalPositiveReservation(MoneyDetails totalPositiveReservation) {
        this.totalPositiveReservation = totalPositiveReservation;
    }
}
