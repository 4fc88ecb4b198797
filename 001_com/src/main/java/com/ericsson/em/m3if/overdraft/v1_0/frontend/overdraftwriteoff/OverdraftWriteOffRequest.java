/*
 * Requests that an overdraft, named by its identifier, be written off, optionally with a reason.
 * JAXB binds the two fields directly and writes overdraftid before reason.
 */
package com.ericsson.em.m3if.overdraft.v1_0.frontend.overdraftwriteoff;

import com.ericsson.em.m3if.overdraft.v1_0.common.Reason;
import com.ericsson.em.m3if.v1_0.common.EntityId;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Class for Overdraft WriteOff request
 */
@XmlRootElement(namespace = "http://www.telco.example/em/emm/overdraft/v1_0/frontend", name
        = "overdraftwriteoffrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.telco.example/em/emm/overdraft/v1_0/frontend", name = "", propOrder = {
        "overdraftId",
        "reason"})
public class OverdraftWriteOffRequest {

    // The identifier is the only mandatory value: NotNull fails validation when it is null, and
    // Valid checks the constraints of EntityId itself.
    @NotNull
    @Valid
    @XmlElement(type = EntityId.class, name = "overdraftid",
            required = true)
    private EntityId overdraftId;

    // Reason carries no NotNull, so a null reason is accepted and JAXB leaves the element out of
    // the output.
    @Valid
    @XmlElement(type = Reason.class, name = "reason")
    private Reason reason;

    public EntityId getOverdraftId() {
        return overdraftId;
    }

    public void setOverdraftId(EntityId overdraftId) {
        this.overdraftId = overdraftId;
    }

    public Reason getReason() {
        return reason;
    }

    public void setReason(Reason reason) {
        this.reason = reason;
    }
}
