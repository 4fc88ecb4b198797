/*
 * Carries an overdraft opt-out request with the same four elements as the application request in
 * the sibling package, in the same order and under the same names. JAXB reads and writes the
 * fields directly. When run, Bean Validation rejects the object if any field is null and cascades
 * into each value's own constraints.
 */
package com.ericsson.em.m3if.overdraft.v1_0.frontend.overdraftoptout;

import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Class for Overdraft OptOut request
 */
@XmlRootElement(namespace = "http://www.telco.example/em/emm/overdraft/v1_0/frontend", name = "overdraftoptoutrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.telco.example/em/emm/overdraft/v1_0/frontend", name = "", propOrder = {
        "accountHolderIdentity",
        "overdraftProviderIdentity",
        "accountFri",
        "currency" })
public class OverdraftOptOutRequest {

    // Here the account holder identity is mandatory, through both NotNull and required = true,
    // whereas the application request leaves it optional. Any change made to both classes has to
    // keep this difference in mind.
    @NotNull
    @Valid
    @XmlElement(type = IdentityValue.class,
            name = "accountholderidentity", required = true)
    private IdentityValue accountHolderIdentity;

    @NotNull
    @Valid
    @XmlElement(type = IdentityValue.class,
            name = "overdraftprovideridentity",
            required = true)
    private IdentityValue overdraftProviderIdentity;

    @NotNull
    @Valid
    @XmlElement(type = FRIValue.class,
            name = "accountfri",
            required = true)
    private FRIValue accountFri;

    // Currency is written last because propOrder lists it last. Renaming this field without
    // updating propOrder makes JAXB context creation fail.
    @NotNull
    @Valid
    @XmlElement(type = CurrencyCode.class,
            name = "currency",
            required = true)
    private CurrencyCode currency;

    public IdentityValue getAccountHolderIdentity() {
        return accountHolderIdentity;
    }

    public void setAccountHolderIdentity(IdentityValue accountHolderIdentity) {
        this.accountHolderIdentity = accountHolderIdentity;
    }

    public IdentityValue getOverdraftProviderIdentity() {
        return overdraftProviderIdentity;
    }

    public void setOverdraftProviderIdentity(IdentityValue overdraftProviderIdentity) {
        this.overdraftProviderIdentity = overdraftProviderIdentity;
    }

    public FRIValue getAccountFri() {
        return accountFri;
    }

    public void setAccountFri(FRIValue accountFri) {
        this.accountFri = accountFri;
    }

    public CurrencyCode getCurrency() {
        return currency;
    }

    public void setCurrency(CurrencyCode currency) {
        this.currency = currency;
    }
}
