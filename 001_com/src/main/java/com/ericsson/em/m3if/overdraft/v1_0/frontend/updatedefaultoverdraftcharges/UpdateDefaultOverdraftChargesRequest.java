/*
 * Carries new default overdraft charges, made up of an access fee and an interest rate, optionally
 * tied to an overdraft provider identity. JAXB binds the fields directly in the order provider,
 * fee, rate. When run, Bean Validation requires the fee and the rate and cascades into all three
 * values.
 */
package com.ericsson.em.m3if.overdraft.v1_0.frontend.updatedefaultoverdraftcharges;

import com.ericsson.em.m3if.overdraft.v1_0.common.AccessFee;
import com.ericsson.em.m3if.overdraft.v1_0.common.Interest;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Class for Update Default Overdraft Charges Request
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(namespace = "http://www.telco.example/em/emm/overdraft/v1_0/frontend", name = "updatedefaultoverdraftchargesrequest")
@XmlType(namespace = "http://www.telco.example/em/emm/overdraft/v1_0/frontend", name = "", propOrder = {
        "overdraftProvider",
        "accessFee",
        "interestRate"
})
public class UpdateDefaultOverdraftChargesRequest {

    // The field is package-private rather than private, yet XmlAccessType.FIELD still binds it. It
    // has no NotNull, so omitting the provider passes validation.
    @Valid
    @XmlElement(type = IdentityValue.class,
            name = "overdraftprovider")
    IdentityValue overdraftProvider;

    @NotNull
    @Valid
    @XmlElement(type = AccessFee.class,
            name = "accessfee",
            required = true)
    private AccessFee accessFee;

    // The Java name interestRate maps to the element interestrate, and propOrder refers to the
    // Java name, so both must change together when renaming.
    @NotNull
    @Valid
    @XmlElement(type = Interest.class,
            name = "interestrate",
            required = true)
    private Interest interestRate;

    public IdentityValue getOverdraftProvider() {
        return overdraftProvider;
    }

    public void setOverdraftProvider(IdentityValue overdraftProvider) {
        this.overdraftProvider = overdraftProvider;
    }

    public AccessFee getAccessFee() {
        return accessFee;
    }

    public void setAccessFee(AccessFee accessFee) {
        this.accessFee = accessFee;
    }

    public Interest getInterestRate() {
        return interestRate;
    }

    public void setInterestRate(Interest interestRate) {
        this.interestRate = interestRate;
    }
}
