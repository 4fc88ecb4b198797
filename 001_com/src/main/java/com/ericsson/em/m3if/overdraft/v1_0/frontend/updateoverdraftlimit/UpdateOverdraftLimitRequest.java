/*
 * Binds the deprecated request that sets a new overdraft limit, with a reason, for an overdraft
 * named through accountFri, overdraftId or externalOverdraftId. JAXB binds the fields directly in
 * propOrder order. Bean Validation checks the two required values and the class-level group over
 * the three identifiers.
 */
package com.ericsson.em.m3if.overdraft.v1_0.frontend.updateoverdraftlimit;

import com.ericsson.em.m3if.v1_0.common.EntityId;
import com.ericsson.em.m3if.v1_0.common.ExternalIdValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.ReasonValue;
import com.ericsson.em.validators.NotAllNull;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/frontend", name = "updateoverdraftlimitrequest")
@XmlType(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/frontend",
        name = "",
        propOrder = { "accountFri", "overdraftId", "externalOverdraftId", "overdraftLimit", "reason" })
@NotAllNull(properties = { "accountFri", "overdraftId", "externalOverdraftId" })
@Deprecated
public class UpdateOverdraftLimitRequest {

    // Each identifier is optional on its own, and @Valid checks the nested value only when it is
    // set. A request that gives only overdraftId, for example, passes the field-level checks.
    @XmlElement(name = "accountfri", type = FRIValue.class)
    @Valid
    private FRIValue accountFri;

    @XmlElement(name = "overdraftid", type = EntityId.class)
    @Valid
    private EntityId overdraftId;

    @XmlElement(name = "externaloverdraftid", type = ExternalIdValue.class)
    @Valid
    private ExternalIdValue externalOverdraftId;

    // Unlike the identifiers, the limit and the reason carry @NotNull. Validation therefore fails
    // when either element is missing, even though JAXB itself accepts the absence.
    @XmlElement(name = "overdraftlimit", type = MoneyDetails.class, required = true)
    @Valid
    @NotNull
    private MoneyDetails overdraftLimit;

    @XmlElement(name = "reason", type = ReasonValue.class, required = true)
    @Valid
    @NotNull
    private ReasonValue reason;

    public FRIValue getAccountFri() {
        return this.accountFri;
    }

    public void setAccountFri(final FRIValue accountFri) {
        this.accountFri = accountFri;
    }

    public EntityId getOverdraftId() {
        return this.overdraftId;
    }

    public void setOverdraftId(final EntityId overdraftId) {
        this.overdraftId = overdraftId;
    }

    public ExternalIdValue getExternalOverdraftId() {
        return this.externalOverdraftId;
    }

    public void setExternalOverdraftId(final ExternalIdValue externalOverdraftId) {
        this.externalOverdraftId = externalOverdraftId;
    }

    public MoneyDetails getOverdraftLimit() {
        return this.overdraftLimit;
    }

    public void setOverdraftLimit(final MoneyDetails overdraftLimit) {
        this.overdraftLimit = overdraftLimit;
    }

    public ReasonValue getReason() {
        return this.reason;
    }

    public void setReason(final ReasonValue reason) {
        this.reason = reason;
    }
}
