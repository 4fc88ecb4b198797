/*
 * Carries the result of a queued-reservations lookup: a list of financial reservations bound to
 * XML as a financialreservations wrapper holding one financialreservation element per entry. The
 * list starts empty and the setter replaces null with a new empty list, so the setter never stores
 * null and callers get a list to iterate. Validation requires the list, forbids null entries
 * through NoNullElements and cascades into each reservation.
 */
package com.ericsson.em.m3if.financial.v1_0.getqueuedreservations;

import com.ericsson.em.m3if.v1_0.common.FinancialReservation;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( value = XmlAccessType.FIELD )
@XmlRootElement( namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "getqueuedreservationsresponse" )
@XmlType( namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = { "financialReservations" } )
/**
 * Holder object for GetQueuedReservations operation, the response object
 * 
 */
public class GetQueuedReservationsResponse implements Serializable {
    private static final long serialVersionUID = 1;

    // Because the list starts non-null, an empty result still serializes as an empty
    // financialreservations wrapper element rather than leaving it out.
    @XmlElementWrapper( name = "financialreservations", required = true )
    @XmlElements( { @XmlElement( name = "financialreservation", type = FinancialReservation.class ) } )
    @Valid
    @NotNull
    @NoNullElements
    private List< FinancialReservation > financialReservations = new LinkedList< FinancialReservation >();

    public List< FinancialReservation > getFinancialReservations() {
        return this.financialReservations;
    }

    // Keeps the caller's list by reference, not a copy, so later changes to that list show in the
    // response; null becomes a fresh empty ArrayList.
    public void setFinancialReservations(final List< FinancialReservation > financialReservations) {
        if (financialReservations == null) {
            this.financialReservations = new ArrayList< FinancialReservation >();
        } else {
            this.financialReservations = financialReservations;
        }
    }

}
