/*
 * Carries the backend notification that an overdraft application has finished, as an XML root
 * element bound by JAXB and checked by Bean Validation. JAXB fills the private fields directly and
 * writes them in propOrder sequence, while the getters and setters serve application code. Six
 * fields are required, and most are validated in depth through @Valid. The external id, limit and
 * reject reason are optional on their own, but the private assertion at the end ties the limit to
 * the status.
 */
package com.ericsson.em.m3if.overdraft.v1_0.backend.overdraftapplicationcompleted;

import com.ericsson.em.m3if.operations.annotations.IdentityTraceAction;
import com.ericsson.em.m3if.operations.annotations.IdentityTraceAsynchronousHint;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.overdraft.v1_0.common.OverdraftApplicationStatus;
import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.EntityId;
import com.ericsson.em.m3if.v1_0.common.ExternalIdValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.ReasonValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.AssertTrue;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access together with propOrder fixes the order of the XML elements. A name of "" makes the
 * type anonymous, so it exists only as the content of this root element. A new field must also be
 * added to propOrder, because JAXB rejects a propOrder that leaves out a mapped field.
 */
@IdentityTraceAsynchronousHint(action = IdentityTraceAction.LOG, field = "overdraftid", grouping = "overdraftapplication")
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/overdraft/v1_0/backend", name = "overdraftapplicationcompletedrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/overdraft/v1_0/backend", name = "", propOrder = {"overdraftId",
        "externalOverdraftId",
        "accountHolderIdentity",
        "accountFri",
        "currency",
        "overdraftProviderIdentity",
        "status",
        "limit",
        "rejectReason"})
public class OverdraftApplicationCompletedRequest {

    // Required: @NotNull rejects a missing id, and @Valid cascades validation into the EntityId
    // itself.
    @Valid
    @NotNull
    @XmlElement(name = "overdraftid", type = EntityId.class, required = true)
    private EntityId overdraftId;

    @Valid
    @XmlElement(name = "externaloverdraftid", type = ExternalIdValue.class)
    private ExternalIdValue externalOverdraftId;

    @NotNull
    @Valid
    @XmlElement(name = "accountholderidentity", type = IdentityValue.class, required = true)
    private IdentityValue accountHolderIdentity;

    @NotNull
    @Valid
    @XmlElement(name = "accountfri", type = FRIValue.class, required = true)
    private FRIValue accountFri;

    @NotNull
    @Valid
    @XmlElement(name = "currency", type = CurrencyCode.class, required = true)
    private CurrencyCode currency;

    @NotNull
    @Valid
    @XmlElement(name = "overdraftprovideridentity", type = IdentityValue.class, required = true)
    private IdentityValue overdraftProviderIdentity;

    @NotNull
    @XmlElement(name = "status", type = OverdraftApplicationStatus.class, required = true)
    private OverdraftApplicationStatus status;

    // The annotations alone leave this optional, but the assertion below requires it for ACCEPTED
    // and forbids it for REJECTED. When present, it must also pass IsPositiveAmount and the
    // cascaded MoneyDetails constraints.
    @Valid
    @XmlElement(name = "limit", type = MoneyDetails.class)
    @IsPositiveAmount
    private MoneyDetails limit;

    // Nothing ties the reject reason to the status, so it may be sent or left out for either
    // outcome.
    @Valid
    @XmlElement(name = "rejectreason", type = ReasonValue.class)
    private ReasonValue rejectReason;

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

    public OverdraftApplicationStatus getStatus() {
        return status;
    }

    public void setStatus(OverdraftApplicationStatus status) {
        this.status = status;
    }

    public MoneyDetails getLimit() {
        return limit;
    }

    public void setLimit(MoneyDetails limit) {
        this.limit = limit;
    }

    public ReasonValue getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(ReasonValue rejectReason) {
        this.rejectReason = rejectReason;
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

    // Bean Validation checks this boolean "is" method as a property and reports the message when
    // it returns false. It returns true only for ACCEPTED with a limit or REJECTED without one.
    // ACCEPTED with no limit fails, REJECTED with a limit of 500 also fails, and a null status
    // fails here as well as on @NotNull.
    @AssertTrue(message = "The limit cannot be null if the status is ACCEPTED")
    private boolean isLimitCorrectForStatus() {
        return (status == OverdraftApplicationStatus.ACCEPTED && limit != null)
                || (status == OverdraftApplicationStatus.REJECTED && limit == null);
    }
}
