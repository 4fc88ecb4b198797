/*
 * Describes the message that reports how an overdraft limit change ended, mapped to and from XML
 * by JAXB and checked by Bean Validation. Because of FIELD access, JAXB reads and writes the
 * private fields directly, so the getters and setters serve only Java callers. Four elements must
 * be present, and reason may be absent.
 */
package com.ericsson.em.m3if.overdraft.v1_0.backend.changeoverdraftlimitcompleted;

import com.ericsson.em.m3if.operations.annotations.IdentityTraceAction;
import com.ericsson.em.m3if.operations.annotations.IdentityTraceAsynchronousHint;
import com.ericsson.em.m3if.overdraft.v1_0.common.OverdraftApplicationStatus;
import com.ericsson.em.m3if.overdraft.v1_0.common.Reason;
import com.ericsson.em.m3if.v1_0.common.EntityId;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The hint's field value is the XML element name of overdraftId rather than its Java field name.
 * Its grouping matches the one on the provider limit-change request.
 */
@IdentityTraceAsynchronousHint(action = IdentityTraceAction.LOG, field = "overdraftid", grouping = "changeoverdraftlimit")
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/backend", name = "changeoverdraftlimitcompletedrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/backend", name = "", propOrder = {
        "overdraftId",
        "changeLimitId",
        "status",
        "reason",
        "limit"
})
public class ChangeOverdraftLimitCompletedRequest {
    @Valid
    @NotNull
    @XmlElement(name = "overdraftid", required = true, type = EntityId.class)
    private EntityId overdraftId;

    @Valid
    @NotNull
    @XmlElement(name = "changelimitid", required = true, type = EntityId.class)
    private EntityId changeLimitId;

    @Valid
    @NotNull
    @XmlElement(name = "status", required = true, type = OverdraftApplicationStatus.class)
    private OverdraftApplicationStatus status;

    // Reason is the only element without @NotNull, so a null reason passes validation and is left
    // out of the marshalled XML. @Valid still checks it when it is present.
    @Valid
    @XmlElement(name = "reason", type = Reason.class)
    private Reason reason;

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

    public void setStatus(OverdraftApplicationStatus status) {
        this.status = status;
    }

    public OverdraftApplicationStatus getStatus() {
        return status;
    }

    public void setReason(Reason reason) {
        this.reason = reason;
    }

    public Reason getReason() {
        return reason;
    }

    public void setLimit(MoneyDetails limit) {
        this.limit = limit;
    }

    public MoneyDetails getLimit() {
        return limit;
    }
}
