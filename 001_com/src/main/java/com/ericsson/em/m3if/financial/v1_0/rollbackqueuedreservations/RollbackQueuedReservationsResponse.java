/*
 * An empty response for rolling back queued reservations. It declares no fields, so marshalling
 * yields only the root element and unmarshalling needs nothing but the implicit no-argument
 * constructor.
 */
package com.ericsson.em.m3if.financial.v1_0.rollbackqueuedreservations;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "rollbackqueuedreservationsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "")
public class RollbackQueuedReservationsResponse implements Serializable {
    private static final long serialVersionUID = 1L;
}
