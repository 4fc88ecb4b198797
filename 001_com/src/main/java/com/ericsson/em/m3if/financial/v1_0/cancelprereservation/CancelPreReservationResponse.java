/*
 * Reply to a pre-reservation cancellation, carrying the pre-reservation id and a status, bound to
 * cancelprereservationresponse with the id written before the status. Producers can fill both
 * fields with the two-argument constructor. JAXB uses the no-argument one and sets the fields
 * directly when reading XML. Both fields carry @NotNull and @Valid, so a validator rejects a reply
 * missing either one and also checks their nested constraints. Equality and hashing use both
 * fields together.
 */
package com.ericsson.em.m3if.financial.v1_0.cancelprereservation;

import com.ericsson.em.m3if.financial.v1_0.common.PreReservationStatus;
import com.ericsson.em.m3if.v1_0.common.EntityId;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "cancelprereservationresponse", namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = {"preReservationId", "preReservationStatus" })
public class CancelPreReservationResponse implements Serializable {

    @Valid
    @NotNull
    @XmlElement(name = "prereservationid", type = EntityId.class, required = true)
    private EntityId preReservationId;

    @Valid
    @NotNull
    @XmlElement(name = "prereservationstatus", type = PreReservationStatus.class, required = true)
    private PreReservationStatus preReservationStatus;

    public CancelPreReservationResponse() {
        super();
    }

    public CancelPreReservationResponse(EntityId preReservationId, PreReservationStatus preReservationStatus) {
        this.preReservationId = preReservationId;
        this.preReservationStatus = preReservationStatus;
    }

    public EntityId getPreReservationId() {
        return preReservationId;
    }

    public void setPreReservationId(EntityId preReservationId) {
        this.preReservationId = preReservationId;
    }

    public PreReservationStatus getPreReservationStatus() {
        return preReservationStatus;
    }

    public void setPreReservationStatus(PreReservationStatus preReservationStatus) {
        this.preReservationStatus = preReservationStatus;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CancelPreReservationResponse)) {
            return false;
        }
        CancelPreReservationResponse that = (CancelPreReservationResponse) o;
        // The id is compared with Objects.equals, so two null ids match. The status is compared by
        // reference with ==, which also treats two null statuses as equal.
        return Objects.equals(preReservationId, that.preReservationId) && preReservationStatus == that.preReservationStatus;
    }

    @Override
    public int hashCode() {
        // Combines both fields in order, so the hash agrees with equals. With both fields null,
        // the result is 31 * (31 * 1 + 0) + 0 = 961.
        return Objects.hash(preReservationId, preReservationStatus);
    }
}
