package com.ericsson.em.m3if.overdraft.v1_1.frontend.changeoverdraftstatus;

import com.ericsson.em.m3if.overdraft.v1_0.common.Reason;
import com.ericsson.em.m3if.overdraft.v1_1.common.OverdraftStatus;
import com.ericsson.em.m3if.v1_0.common.EntityId;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Represents an incoming message to change the status of overdraft.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_1/frontend", name = "changeoverdraftstatusrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_1/frontend", name = "", propOrder = { "overdraftId", "status", "reason" })
public class ChangeOverdraftStatusRequest {

    /**
     * Overdraft identifier.
     */
    @XmlElement(name = "overdraftid", type = EntityId.class, required = true)
    @NotNull
    @Valid
    private EntityId overdraftId;

    /**
     * Status for the overdraft being set.
     */
    @XmlElement(name = "status", type = OverdraftStatus.class, required = true)
    @NotNull
    @Valid
    private OverdraftStatus status;

    /**
     * Additional details to support the status change.
     */
    @XmlElement(name = "reason", type = Reason.class)
    @Valid
    private Reason reason;

    /**
     * Sets the value of the property overdraftId.
     *
     * @param value
     *            an instance of {@link EntityId} containing overdraft
     *            identifier
     */
    public void setOverdraftId(EntityId value) {
        // Nullness is not checked here; the NotNull and Valid constraints on the field are
        // enforced only when a validator runs on the request.
        this.overdraftId = value;
    }

    /**
     * Returns the value of the overdraftId property.
     *
     * @return an instance of {@link EntityId} containing overdraft identifier.
     */
    public EntityId getOverdraftId() {
        return overdraftId;
    }

    /**
     * Sets the value of the property status.
     *
     * @param value
     *            an instance of {@link OverdraftStatus} representing status
     *            value.
     */
    public void setStatus(OverdraftStatus value) {
        // Setting null is allowed here but fails NotNull validation later, since status is a
        // required element.
        this.status = value;
    }

    /**
     * Returns the value of the status property.
     *
     * @return an instance of {@link OverdraftStatus} representing status value.
     */
    public OverdraftStatus getStatus() {
        // Returns the shared instance; because OverdraftStatus is immutable, callers cannot change
        // the request through it.
        return status;
    }

    /**
     * Sets the value of the property reason.
     *
     * @param reason
     *            an instance of {@link Reason} containing reason details.
     */
    public void setReason(Reason reason) {
        // Reason is optional, so null is a legal value and passes validation.
        this.reason = reason;
    }

    /**
     * Returns the value of the reason property.
     *
     * @return an instance of {@link Reason} containing reason details.
     */
    public Reason getReason() {
        // May be null when the incoming message had no reason element.
        return reason;
    }

}
