/*
 * Returns the id of a newly created ASCA group as a single required groupid element.
 */
package com.ericsson.em.m3if.communitysavings.v1_0.createascacommunitysavingsgroup;

import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response payload for creating an ASCA community savings group.
 */
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/communitysavings/v1_0", name = "createascacommunitysavingsgroupresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/communitysavings/v1_0",
    name = "",
    propOrder = { "groupId" })
public class CreateAscaCommunitySavingsGroupResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // Min(0) passes null, so NotNull makes the id mandatory; 0 is the smallest accepted value.
    @NotNull
    @Min(0)
    @XmlElement(name = "groupid", required = true)
    private Long groupId;

    // Leaves groupId null until it is set, which would fail NotNull on validation; JAXB uses this
    // constructor before filling the field from XML.
    public CreateAscaCommunitySavingsGroupResponse() {
        // empty constructor for JAXB
    }

    // Builds the reply around a known id in one step; passing null or a negative value gives an
    // object that fails validation.
    public CreateAscaCommunitySavingsGroupResponse(Long groupId) {
        this.groupId = groupId;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

}
