/*
 * Carries a pre-reservation completion callback request as a JAXB-bound bean filled through field
 * access. propOrder writes prereservationid, referenceid and status in that order, which differs
 * from the field declaration order, so editing propOrder changes the XML even if the fields stay
 * put. The id and status are mandatory for Bean Validation, and Valid cascades checks into the
 * nested objects. The reference id may be absent.
 */
package com.ericsson.em.m3if.callback.v1_0.prereservation;

import com.ericsson.em.m3if.financial.v1_0.common.PreReservationStatus;
import com.ericsson.em.m3if.v1_0.common.ClientReferenceIdValue;
import com.ericsson.em.m3if.v1_0.common.EntityId;

import jakarta.annotation.Nullable;
import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * M3IF PreReservationCompletedRequest
 * 
 */
@XmlRootElement(name = "prereservationcompletedrequest", namespace = "http://www.ericsson.com/em/emm/callback/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/callback/v1_0", name = "",
        propOrder = { "preReservationId", "referenceId", "status" })
public class PreReservationCompletedRequest implements Serializable
{

    private static final long serialVersionUID = -8001941502498095812L;

    @Valid
    @NotNull
    @XmlElement(name = "prereservationid", required = true)
    private EntityId preReservationId;

    @Valid
    @NotNull
    @XmlElement(name = "status", required = true)
    private PreReservationStatus status;

    // Optional element that may stay null, since no NotNull applies to it; Valid checks its
    // contents only when it is present.
    @Valid
    @XmlElement(name = "referenceid")
    private ClientReferenceIdValue referenceId;

    public EntityId getPreReservationId()
    {
        return preReservationId;
    }

    public void setPreReservationId(final EntityId preReservationId)
    {
        this.preReservationId = preReservationId;
    }

    public PreReservationStatus getStatus()
    {
        return status;
    }

    public void setStatus(final PreReservationStatus status)
    {
        this.status = status;
    }

    // Wraps the field on every call, so callers get Optional.empty() instead of null when the
    // element was absent.
    public Optional<ClientReferenceIdValue> getReferenceId()
    {
        return Optional.ofNullable(referenceId);
    }

    public void setReferenceId(@Nullable final ClientReferenceIdValue referenceId)
    {
        this.referenceId = referenceId;
    }
}
