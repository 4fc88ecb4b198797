/*
 * Groups three lists of RelativeInformation entries (managers, owners and directors) for XML
 * binding and validation, with plain getters and setters over them. Each list is written as a
 * wrapper element that holds one singular child element per entry.
 */
package com.ericsson.em.m3if.provisioning.v1_1.common;

import com.ericsson.em.m3if.provisioning.v1_0.common.RelativeInformation;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1/common", name = "businesscontactinformation", propOrder = {
    "managers",
    "owners",
    "directors"
})
public class BusinessContactInformation implements Serializable {

    private static final long serialVersionUID = 1L;


    // Marshals as <managers> wrapping one <manager> per entry, and a null list writes no wrapper
    // at all. @Valid cascades validation into every entry.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "managers")
    @XmlElements({@XmlElement(name = "manager", type = RelativeInformation.class)})
    private List<RelativeInformation> managers;

    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "owners")
    @XmlElements({@XmlElement(name = "owner", type = RelativeInformation.class)})
    private List<RelativeInformation> owners;

    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "directors")
    @XmlElements({@XmlElement(name = "director", type = RelativeInformation.class)})
    private List<RelativeInformation> directors;


    public List<RelativeInformation> getManagers() {
        return managers;
    }

    // Stores the caller's list itself rather than a copy, so later changes to that list show
    // through getManagers; owners and directors behave the same way.
    public void setManagers(final List<RelativeInformation> value) {
        this.managers = value;
    }

    public List<RelativeInformation> getOwners() {
        return owners;
    }

    public void setOwners(final List<RelativeInformation> value) {
        this.owners = value;
    }

    public List<RelativeInformation> getDirectors() {
        return directors;
    }

    public void setDirectors(final List<RelativeInformation> value) {
        this.directors = value;
    }
}
