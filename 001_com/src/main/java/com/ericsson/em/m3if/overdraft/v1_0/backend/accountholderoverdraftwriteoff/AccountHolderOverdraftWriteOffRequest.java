/*
 * JAXB-mapped request for writing off an account holder's overdraft, bound to the root element
 * accountholderoverdraftwriteoffrequest in the overdraft backend namespace. Field access means
 * JAXB reads and writes the fields directly, and the plain getters and setters add no checks of
 * their own. Bean Validation enforces @NotNull on four fields and cascades into every nested value
 * through @Valid. The external overdraft id is the only optional element.
 */
package com.ericsson.em.m3if.overdraft.v1_0.backend.accountholderoverdraftwriteoff;

import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.ExternalIdValue;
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
 * propOrder lists Java field names and fixes the XML element order. Renaming a field without
 * updating this list makes the JAXB context fail to build.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/backend", name = "accountholderoverdraftwriteoffrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/backend", name = "",
        propOrder = { "externalOverdraftId", "accountHolderIdentity", "overdraftProviderIdentity", "accountFri", "currency" })
public class AccountHolderOverdraftWriteOffRequest {

    // This element is optional with no @NotNull, but @Valid still runs its own constraints when it
    // is present.
    @Valid
    @XmlElement(name = "externaloverdraftid", type = ExternalIdValue.class)
    private ExternalIdValue externalOverdraftId;

    // required = true only affects the generated schema. Rejecting a missing element at runtime
    // relies on @NotNull.
    @NotNull
    @Valid
    @XmlElement(name = "accountholderidentity", type = IdentityValue.class, required = true)
    private IdentityValue accountHolderIdentity;

    // This field has the same type as the account holder identity and is told apart only by its
    // element name.
    @NotNull
    @Valid
    @XmlElement(name = "overdraftprovideridentity", type = IdentityValue.class, required = true)
    private IdentityValue overdraftProviderIdentity;

    // @NotNull and @Valid together require the element to be present and its own constraints to
    // hold.
    @NotNull
    @Valid
    @XmlElement(name = "accountfri", type = FRIValue.class, required = true)
    private FRIValue accountFri;

    @NotNull
    @Valid
    @XmlElement(name = "currency", type = CurrencyCode.class, required = true)
    private CurrencyCode currency;

    public ExternalIdValue getExternalOverdraftId() {
        return externalOverdraftId;
    }

    public void setExternalOverdraftId(ExternalIdValue externalOverdraftId) {
        this.externalOverdraftId = externalOverdraftId;
    }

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
