/*
 * Describes the request that passes an overdraft limit change to the provider: both internal ids,
 * the account, its currency, both party identities and the new limit. Because of FIELD access,
 * JAXB maps the private fields directly, so the accessors serve Java callers only. Bean Validation
 * requires every field except externalOverdraftId, and @Valid carries the checks into each nested
 * value. The element names are all lower case, so each Java field is tied to its XML name only
 * through its @XmlElement annotation.
 */
package com.ericsson.em.m3if.overdraft.v1_0.backend.client.providerchangeoverdraftlimit;

import com.ericsson.em.m3if.operations.annotations.IdentityTraceAction;
import com.ericsson.em.m3if.operations.annotations.IdentityTraceAsynchronousHint;
import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.EntityId;
import com.ericsson.em.m3if.v1_0.common.ExternalIdValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Uses the same grouping and field as the completed-limit request. The field value names the XML
 * element of overdraftId, not the Java field.
 */
@IdentityTraceAsynchronousHint(action = IdentityTraceAction.LOG, field = "overdraftid", grouping = "changeoverdraftlimit")
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/backend/client", name = "providerchangeoverdraftlimitrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/backend/client", name = "", propOrder = {
        "overdraftId",
        "changeLimitId",
        "externalOverdraftId",
        "accountFri",
        "currency",
        "accountHolderIdentity",
        "overdraftProviderIdentity",
        "limit"
})
public class ProviderChangeOverdraftLimitRequest {
    @Valid
    @NotNull
    @XmlElement(name = "overdraftid",required = true, type = EntityId.class)
    private EntityId overdraftId;

    @Valid
    @NotNull
    @XmlElement(name = "changelimitid",required = true, type = EntityId.class)
    private EntityId changeLimitId;

    // This is the only optional element: a null value is skipped on output and passes validation,
    // so code that reads it must allow for null.
    @Valid
    @XmlElement(name = "externaloverdraftid", type = ExternalIdValue.class)
    private ExternalIdValue externalOverdraftId;

    // JAXB does not enforce required=true when unmarshalling, so a missing element arrives as null
    // and is caught only when Bean Validation runs on this object.
    @NotNull
    @Valid
    @XmlElement(name = "accountfri", required = true, type = FRIValue.class)
    private FRIValue accountFri;

    @NotNull
    @Valid
    @XmlElement(name = "currency",required = true, type = CurrencyCode.class)
    private CurrencyCode currency;

    @NotNull
    @Valid
    @XmlElement(name = "accountholderidentity",required = true, type = IdentityValue.class)
    private IdentityValue accountHolderIdentity;

    @NotNull
    @Valid
    @XmlElement(name = "overdraftprovideridentity", required = true,type = IdentityValue.class)
    private IdentityValue overdraftProviderIdentity;

    @NotNull
    @Valid
    @XmlElement(name = "limit", required = true, type = MoneyDetails.class)
    private MoneyDetails limit;

    public EntityId getOverdraftId() {
        return overdraftId;
    }

    public void setOverdraftId(EntityId overdraftId) {
        this.overdraftId = overdraftId;
    }

    public EntityId getChangeLimitId() {
        return changeLimitId;
    }

    public void setChangeLimitId(EntityId changeLimitId) {
        this.changeLimitId = changeLimitId;
    }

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

    public void setAccountFri(FRIValue accountFri) {
        this.accountFri = accountFri;
    }

    public void setCurrency(CurrencyCode currency) {
        this.currency = currency;
    }

    public FRIValue getAccountFri() {
        return accountFri;
    }

    public CurrencyCode getCurrency() {
        return currency;
    }

    public void setLimit(MoneyDetails limit) {
        this.limit = limit;
    }

    public MoneyDetails getLimit() {
        return limit;
    }
}
