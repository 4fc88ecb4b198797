/*
 * Defines the deprecated JAXB reply to the provider balance request, carrying up to four money
 * amounts: balance, committed balance, total reservation and total positive reservation. Every
 * element is optional, so any field may stay null, and @Valid cascades checks only into amounts
 * that are set.
 */
package com.ericsson.em.m3if.externalinstrument.v1_0.backend.providergetbalance;

import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * Instrument provider get balance response message.
 * 
 * The following optional parameter(s) may exist:
 * <ul>
 * <li>Balance
 * <li>Committed Balance
 * <li>Total Reservation
 * <li>Total Positive Reservation
 * </ul>
 * 
 * Request message: {@link ProviderGetBalanceRequest}
 */
@Deprecated
@XmlRootElement(name = "providergetbalanceresponse", namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_0/backend")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_0/backend", propOrder = {
        "balance",
        "committedBalance",
        "totalReservation",
        "totalPositiveReservation",
})
public class ProviderGetBalanceResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    // With no required flag and no @NotNull, a null amount is left out of the marshalled XML
    // rather than failing validation.
    @XmlElement(name = "balance", type = MoneyDetails.class)
    @Valid
    private MoneyDetails balance;

    @XmlElement(name = "committedbalance", type = MoneyDetails.class)
    @Valid
    private MoneyDetails committedBalance;

    @XmlElement(name = "totalreservation", type = MoneyDetails.class)
    @Valid
    private MoneyDetails totalReservation;

    // This is last in propOrder, so it is marshalled after the other three elements; propOrder
    // names Java fields, not XML element names, so a renamed field must be renamed there too.
    @XmlElement(name = "totalpositivereservation", type = MoneyDetails.class)
    @Valid
    private MoneyDetails totalPositiveReservation;

    // Setters store the given reference as is, with no copy and no check, so null is accepted and
    // clears the amount.
    public void setBalance(MoneyDetails balance) {
        this.balance = balance;
    }

    public void setCommittedBalance(MoneyDetails committedBalance) {
        this.committedBalance = committedBalance;
    }

    public void setTotalReservation(MoneyDetails totalReservation) {
        this.totalReservation = totalReservation;
    }

    public void setTotalPositiveReservation(MoneyDetails totalPositiveReservation) {
        this.totalPositiveReservation = totalPositiveReservation;
    }

    // Getters return null for any amount the provider did not send, so callers must check before
    // use.
    public MoneyDetails getBalance() {
        return balance;
    }

    public MoneyDetails getCommittedBalance() {
        return committedBalance;
    }

    public MoneyDetails getTotalReservation() {
        return totalReservation;
    }

    public MoneyDetails getTotalPositiveReservation() {
        return totalPositiveReservation;
    }
}
