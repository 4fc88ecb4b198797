/*
 * Defines the JAXB root element getfritypesresponse, which marshals its FRITypeValue list as
 * fritype children inside a required fritypes wrapper element.
 */
package com.ericsson.em.m3if.admin.getfritypes;

import com.ericsson.em.m3if.v1_0.common.FRITypeValue;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Response Schema: Get the FRI Types
 * 
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin", name = "getfritypesresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin", name = "", propOrder = {"friTypes"})
public class GetFriTypesResponse implements Serializable {

    private static final long serialVersionUID = -1704392226690995096L;

    // Validation rejects a null list and @Valid cascades into each element; starting as an empty
    // list lets a fresh response pass the null check.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "fritypes", required = true)
    @XmlElements({ @XmlElement(name = "fritype", type = FRITypeValue.class) })
    private List<FRITypeValue> friTypes = new ArrayList<>();

    // Returns the field itself, so callers can add entries in place.
    public List<FRITypeValue> getFriTypes() {
        return friTypes;
    }

    // Passing null here makes the @NotNull check fail when validated.
    public void setFriTypes(List<FRITypeValue> friTypes) {
        this.friTypes = friTypes;
    }
}
