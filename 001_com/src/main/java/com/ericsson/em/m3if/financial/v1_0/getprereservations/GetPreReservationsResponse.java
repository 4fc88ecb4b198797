/*
 * Deprecated response carrying pre-reservations as a prereservations wrapper with one
 * prereservation element each. The list has no initializer, so it is null after the no-arg
 * constructor until set or unmarshalled, and @NotNull makes that a validation failure.
 */
package com.ericsson.em.m3if.financial.v1_0.getprereservations;

import com.ericsson.em.m3if.financial.v1_0.common.PreReservation;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(name = "getprereservationsresponse", namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/financial/v1_0", propOrder = {
    "preReservations"
})
public class GetPreReservationsResponse implements Serializable {

    // Validation requires a non-null list, cascades into each entry, and applies the
    // NoNullElements check.
    @NoNullElements
    @NotNull
    @Valid
    @XmlElementWrapper(name = "prereservations", required = true)
    @XmlElements({
        @XmlElement(name = "prereservation", type = PreReservation.class)
    })
    private List<PreReservation> preReservations;

    public GetPreReservationsResponse() {
        // no args constructor for JAXB
    }

    // Keeps the caller's list reference without copying it.
    public GetPreReservationsResponse(List<PreReservation> preReservations) {
        this.preReservations = preReservations;
    }

    public List<PreReservation> getPreReservations() {
        return preReservations;
    }

    public void setPreReservations(List<PreReservation> preReservations) {
        this.preReservations = preReservations;
    }
}
