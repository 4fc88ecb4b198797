/*
 * Request to cancel a pre-reservation by its id, bound to cancelprereservationrequest. The long
 * constructor wraps a raw number through EntityId.from, while JAXB uses the no-argument
 * constructor and sets the field directly. Equality and hashing rest on the id alone, so two
 * requests for the same id compare equal and collapse to one entry in a hash-based set.
 */
package com.ericsson.em.m3if.financial.v1_0.cancelprereservation;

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

@XmlRootElement(name = "cancelprereservationrequest", namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = {"preReservationId" })
public class CancelPreReservationRequest implements Serializable {

    @NotNull
    @Valid
    @XmlElement(name = "prereservationid", type = EntityId.class, required = true)
    private EntityId preReservationId;

    public CancelPreReservationRequest() {
        super();
    }

    public CancelPreReservationRequest(long id) {
        this.preReservationId = EntityId.from(id);
    }

    public EntityId getPreReservationId() {
        return preReservationId;
    }

    public void setPreReservationId(EntityId preReservationId) {
        this.preReservationId = preReservationId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also yields false for a null argument, and lets a subclass instance compare
        // equal when its id matches.
        if (!(o instanceof CancelPreReservationRequest)) {
            return false;
        }
        CancelPreReservationRequest that = (CancelPreReservationRequest) o;
        return Objects.equals(preReservationId, that.preReservationId);
    }

    @Override
    public int hashCode() {
        // Agrees with equals: the same id gives the same hash. A null id gives Objects.hash(null),
        // which is 31 * 1 + 0 = 31.
        return Objects.hash(preReservationId);
    }
}
