/*
 * Carries an overdraft application as an XML root element in the frontend namespace. JAXB reads
 * and writes the fields directly rather than through the getters and setters, emitting them in
 * propOrder order under the lowercase names given in each XmlElement. When a validator is run,
 * Bean Validation requires the provider identity, account FRI and currency to be non-null, while
 * the account holder identity may be absent.
 */
package com.ericsson.em.m3if.overdraft.v1_0.frontend.overdraftapplication;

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
 * Class for Overdraft Application request
 */
@XmlRootElement(namespace = "http://www.telco.example/em/emm/overdraft/v1_0/frontend", name
        = "overdraftapplicationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.telco.example/em/emm/overdraft/v1_0/frontend", name = "", propOrder = {
        "accountHolderIdentity",
        "overdraftProviderIdentity",
        "accountFri",
        "currency"})
public class OverdraftApplicationRequest {

    // Unlike the other three fields, this one has no NotNull and is not required in the schema, so
    // a request without it passes validation. When it is present, Valid still cascades into its
    // constraints.
    @Valid
    @XmlElement(type = IdentityValue.class, name = "accountholderidentity")
    private IdentityValue accountHolderIdentity;

    @NotNull
    @Valid
    @XmlElement(type = IdentityValue.class,
            name = "overdraftprovideridentity",
            required = true)
    private IdentityValue overdraftProviderIdentity;

    // required = true only marks the element as mandatory in a generated schema; the runtime null
    // check comes from NotNull.
    @NotNull
    @Valid
    @XmlElement(type = FRIValue.class,
            name = "accountfri",
            required = true)
    private FRIValue accountFri;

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
