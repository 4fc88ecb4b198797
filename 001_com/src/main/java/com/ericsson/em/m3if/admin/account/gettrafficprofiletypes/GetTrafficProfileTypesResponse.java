/*
 * Returns the traffic profile types as a wrapped XML list, with a trafficprofiletypes element
 * holding one trafficprofiletype child per entry. The no-argument constructor starts the list
 * empty, so a response built and returned with no types still writes an empty wrapper instead of
 * leaving the required element out.
 */
package com.ericsson.em.m3if.admin.account.gettrafficprofiletypes;

import com.ericsson.em.m3if.admin.common.TrafficProfileTypeValue;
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

@XmlRootElement(name = "gettrafficprofiletypesresponse", namespace = "http://www.telecom-vendor.example/em/emm/admin/account")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.telecom-vendor.example/em/emm/admin/account", name = "", propOrder = { "trafficProfileTypes" })
public class GetTrafficProfileTypesResponse implements Serializable {
    private static final long serialVersionUID = 1L;
    // @NotNull rejects a missing list and @NoNullElements is applied to the entries. @Valid
    // cascades into each TrafficProfileTypeValue, so one bad entry makes the whole response fail
    // validation.
    @XmlElementWrapper(name = "trafficprofiletypes", required = true)
    @XmlElements(@XmlElement(name = "trafficprofiletype", type = TrafficProfileTypeValue.class))
    @NotNull
    @NoNullElements
    @Valid
    private List<TrafficProfileTypeValue> trafficProfileTypes;

    public GetTrafficProfileTypesResponse() {
        trafficProfileTypes = new LinkedList<>();
    }

    public List<TrafficProfileTypeValue> getTrafficProfileTypes() {
        return trafficProfileTypes;
    }

    // Stores the caller's list itself, not a copy, so later changes to that list show through the
    // getter. Passing null fails @NotNull when the response is validated.
    public void setTrafficProfileTypes(List<TrafficProfileTypeValue> list) {
        trafficProfileTypes = list;
    }

}
