/*
 * Binds the provider overdraft opt-out request of the v1_1 backend client interface. It identifies
 * the overdraft, its account holder and provider, the account and the currency. JAXB binds the
 * fields directly in propOrder order under the v1_1 backend client namespace, so a body that uses
 * the v1_0 frontend namespace does not map to this class.
 */
package com.ericsson.em.m3if.overdraft.v1_1.backend.client.provideroverdraftoptout;

import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.EntityId;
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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_1/backend/client", name = "provideroverdraftoptoutrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_1/backend/client",
        name = "",
        propOrder = { "overdraftId", "externalOverdraftId", "accountHolderIdentity", "overdraftProviderIdentity", "accountFri", "currency" })
public class ProviderOverdraftOptOutRequest {

    // Five of the six fields are @NotNull and only externalOverdraftId may be absent. A valid
    // request therefore always carries overdraftId, both identities, accountFri and currency.
    @NotNull
    @Valid
    @XmlElement(name = "overdraftid", required = true, type = EntityId.class)
    private EntityId overdraftId;

    // With no @NotNull, a missing element leaves this field null and @Valid skips it.
    @XmlElement(name = "externaloverdraftid", type = ExternalIdValue.class)
    @Valid
    private ExternalIdValue externalOverdraftId;

    // The holder and provider identities share the IdentityValue type and are told apart only by
    // their element names. Swapping the two names would still validate but would exchange their
    // meanings.
    @NotNull
    @Valid
    @XmlElement(name = "accountholderidentity", required = true, type = IdentityValue.class)
    private IdentityValue accountHolderIdentity;

    @NotNull
    @Valid
    @XmlElement(name = "overdraftprovideridentity", required = true, type = IdentityValue.class)
    private IdentityValue overdraftProviderIdentity;

    @NotNull
    @Valid
    @XmlElement(name = "accountfri", required = true, type = FRIValue.class)
    private FRIValue accountFri;

    // required = true affects only a generated schema. The @NotNull is what makes validation
    // reject a request without a currency element.
    @NotNull
    @Valid
    @XmlElement(name = "currency", required = true, type = CurrencyCode.class)
    private CurrencyCode currency;

    public EntityId getOverdraftId() {
        return overdraftId;
    }

    public void setOverdraftId(final EntityId overdraftId) {
        this.overdraftId = overdraftId;
    }

    public ExternalIdValue getExternalOverdraftId() {
        return externalOverdraftId;
    }

    public void setExternalOverdraftId(final ExternalIdValue externalOverdraftId) {
        this.externalOverdraftId = externalOverdraftId;
    }

    public IdentityValue getAccountHolderIdentity() {
        return accountHolderIdentity;
    }

    public void setAccountHolderIdentity(final IdentityValue accountHolderIdentity) {
        this.accountHolderIdentity = accountHolderIdentity;
    }

    public IdentityValue getOverdraftProviderIdentity() {
        return overdraftProviderIdentity;
    }

    public void setOverdraftProviderIdentity(final IdentityValue overdraftProviderIdentity) {
        this.overdraftProviderIdentity = overdraftProviderIdentity;
    }

    public FRIValue getAccountFri() {
        return accountFri;
    }

    public void setAccountFri(final FRIValue accountFri) {
        this.accountFri = accountFri;
    }

    public CurrencyCode getCurrency() {
        return currency;
    }

    public void setCurrency(final CurrencyCode currency) {
        this.currency = currency;
    }
}
