/*
 * Carries the pickup-status reply as a list of PickupDetails records. Each record is written as a
 * pickuprecord element nested inside a single pickuprecords wrapper. The list is created once and
 * never replaced, and callers fill it through the constructor or the getter.
 */
package com.ericsson.em.m3if.externalprovider.v1_0.getpickupstatus;

import com.ericsson.em.m3if.externalprovider.v1_0.common.PickupDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalprovider/v1_0", name = "", propOrder = {
        "pickupDetails"
})
@XmlRootElement(name = "getpickupstatusresponse", namespace = "http://www.ericsson.com/em/emm/externalprovider/v1_0")
public class GetPickupStatusResponse implements Serializable
{
    private static final long serialVersionUID   = 1L;

    // @Valid checks each record's own constraints, and @NoNullElements is applied to the list as a
    // whole.
    @XmlElementWrapper(name = "pickuprecords")
    @XmlElements({ @XmlElement(name = "pickuprecord", type = PickupDetails.class) })
    @Valid
    @NoNullElements
    private final List<PickupDetails> pickupDetails = new LinkedList<PickupDetails>();


    public GetPickupStatusResponse()
    {
        super();
    }

    // Copies the given records into the internal list, so later changes to the caller's list do
    // not reach this response. A null argument makes addAll throw a NullPointerException.
    public GetPickupStatusResponse(List<PickupDetails> pickupDetails)
    {
        super();
        this.pickupDetails.addAll(pickupDetails);
    }


    // Returns the internal list itself, not a copy, so adding to it changes what gets marshalled.
    // With no setter, this is the only way to add records after construction.
    public List<PickupDetails> getPickupDetails()
    {
        return pickupDetails;
    }
}
