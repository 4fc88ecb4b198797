package com.ericsson.em.m3if.provisioning.v1_0.addpartneridreservations;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * An empty <code>AddPartnerIdReservationsResponse</code> element indicates
 * that the <code>AddPartnerIdReservationsRequest</code> was successful.  Any processing errors detected
 * will be reported as a fault. 
 * </p>
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "addpartneridreservationsresponse")
public class AddPartnerIdReservationsResponse implements Serializable {

    /**
     * There are no fields to serialize; a successful call is shown by receiving this empty
     * element.
     */
    private static final long serialVersionUID = 1L;

    /**
     * <p>
     * Constructs an <code>AddPartnerIdReservationsResponse</code> object
     * </p>
     */
    public AddPartnerIdReservationsResponse() {
    }

}
