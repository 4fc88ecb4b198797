/*
 * Defines the root response element that returns a wrapped list of PartnerIdReservation entries.
 * The list starts empty and can be filled one entry at a time through addPartnerIdReservations or
 * replaced as a whole. Bean validation requires the list itself, forbids null entries and cascades
 * into each reservation.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getpartneridreservations;

import com.ericsson.em.m3if.v1_0.common.PartnerIdReservation;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0",
                name = "getpartneridreservationsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0",
         name = "",
         propOrder = { "partnerIdReservations" })
public class GetPartnerIdReservationsResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // Because the list is initialized and the wrapper is required, an empty result still marshals
    // as an empty partneridreservations element rather than being omitted. @NotNull fails only if
    // setPartnerIdReservations was given null.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "partneridreservations", required = true)
    @XmlElements(@XmlElement(name = "partneridreservation", type = PartnerIdReservation.class))
    private List<PartnerIdReservation> partnerIdReservations = new LinkedList<>();

    public List<PartnerIdReservation> getPartnerIdReservations() {
        return partnerIdReservations;
    }

    // Stores the caller's list by reference, and later calls to addPartnerIdReservations append to
    // that list.
    public void setPartnerIdReservations(List<PartnerIdReservation> partnerIdReservations) {
        this.partnerIdReservations = partnerIdReservations;
    }

    // Appends to whatever list is current. It throws NullPointerException after the list is set to
    // null, and UnsupportedOperationException if the caller supplied an unmodifiable list.
    public void addPartnerIdReservations(PartnerIdReservation partnerIdReservation) {
        this.partnerIdReservations.add(partnerIdReservation);
    }
}
