/*
 * Describes the request that tells the provider about an overdraft status change: the overdraft
 * ids, account, currency, both identities, the new status, when it changed and an optional reason.
 * Because of FIELD access, JAXB reads and writes the private fields directly, and the setters and
 * getters serve only Java callers. Bean Validation rejects a null in any field except
 * externalOverdraftId and reason, and @Valid carries the checks into each nested value. Unlike the
 * limit-change request, it has no identity-trace hint and no change id.
 */
package com.ericsson.em.m3if.overdraft.v1_0.backend.client.providerchangeoverdraftstatus;

import com.ericsson.em.m3if.overdraft.v1_0.common.OverdraftStatus;
import com.ericsson.em.m3if.overdraft.v1_0.common.Reason;
import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.EntityId;
import com.ericsson.em.m3if.v1_0.common.ExternalIdValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is an anonymous XML type. propOrder sets the order of all nine elements on output and must
 * list each mapped field, or building the JAXB context fails.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/backend/client", name = "providerchangeoverdraftstatusrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/backend/client", name = "", propOrder = {
        "overdraftId",
        "externalOverdraftId",
        "accountFri",
        "currency",
        "accountHolderIdentity",
        "overdraftProviderIdentity",
        "status",
        "statusChangeTime",
        "reason"
})
public class ProviderChangeOverdraftStatusRequest {
    @Valid
    @NotNull
    @XmlElement(name = "overdraftid",required = true, type = EntityId.class)
    private EntityId overdraftId;

    // Optional, like reason: a null value passes validation and is left out of the XML, so readers
    // must allow for it.
    @Valid
    @XmlElement(name = "externaloverdraftid", type = ExternalIdValue.class)
    private ExternalIdValue externalOverdraftId;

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

    // Typed as OverdraftStatus, not the OverdraftApplicationStatus used by the completed-limit
    // request, so the two status values cannot be passed for one another.
    @NotNull
    @Valid
    @XmlElement(name = "status", required = true, type = OverdraftStatus.class)
    private OverdraftStatus status;

    // JAXB does not enforce required=true on input, so an absent statuschangetime arrives as null
    // and fails only when a validator checks @NotNull.
    @NotNull
    @Valid
    @XmlElement(name = "statuschangetime", required = true, type = Iso8601DateTime.class)
    private Iso8601DateTime statusChangeTime;

    // Has no @NotNull, unlike status, so a status change may be sent without a reason.
    @Valid
    @XmlElement(name = "reason", type = Reason.class)
    private Reason reason;

    public EntityId getOverdraftId() {
        return overdraftId;
    }

    public void setOverdraftId(EntityId overdraftId) {
        this.overdraftId = overdraftId;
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

    public void setStatus(OverdraftStatus status) {
        this.status = status;
    }

    public OverdraftStatus getStatus() {
        return status;
    }

    public void setStatusChangeTime(Iso8601DateTime statusChangeTime) {
        this.statusChangeTime = statusChangeTime;
    }

    public Iso8601DateTime getStatusChangeTime() {
        return statusChangeTime;
    }

    public void setReason(Reason reason) {
        this.reason = reason;
    }

    public Reason getReason() {
        return reason;
    }
}
