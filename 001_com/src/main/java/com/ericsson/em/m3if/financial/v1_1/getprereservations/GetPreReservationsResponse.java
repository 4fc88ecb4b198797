/*
 * Returns the pre-reservations matched by a search, marshalled under a prereservations wrapper
 * with one prereservation element per entry. The list has no initial value: the no-argument
 * constructor leaves it null, and @NotNull then makes validation fail until a list is set.
 */
package com.ericsson.em.m3if.financial.v1_1.getprereservations;

import com.ericsson.em.m3if.financial.v1_1.common.PreReservation;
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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "getprereservationsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "", propOrder = "preReservations")
public class GetPreReservationsResponse implements Serializable
{
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "prereservations", required = true)
    @XmlElements({@XmlElement(name = "prereservation", type = PreReservation.class)})
    private List<PreReservation> preReservations;

    public GetPreReservationsResponse()
    {

    }

    /**
     * Stores the given list reference as is, so later changes the caller makes to that list also
     * appear in this response.
     */
    public GetPreReservationsResponse(List<PreReservation> preReservations)
    {
        this.preReservations = preReservations;
    }

    public List<PreReservation> getPreReservations()
    {
        return preReservations;
    }

    public void setPreReservations(List<PreReservation> preReservations)
    {
        this.preReservations = preReservations;
    }
}
