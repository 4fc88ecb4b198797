/*
 * Returns the id of a newly created community savings group as one required groupid element, in
 * the same shape as the ASCA create response.
 */
package com.ericsson.em.m3if.communitysavings.v1_0.createcommunitysavingsgroup;

import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response payload for creating a community savings group.
 */
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/communitysavings/v1_0", name = "createcommunitysavingsgroupresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/communitysavings/v1_0",
    name = "",
    propOrder = { "groupId" })
public class CreateCommunitySavingsGroupResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // NotNull is needed because Min(0) treats null as valid; 0 passes and -1 fails.
    @NotNull
    @Min(0)
    @XmlElement(name = "groupid", required = true)
    private Long groupId;

    // Leaves groupId null until JAXB or a setter fills it, so an object built this way fails
    // validation on its own.
    public CreateCommunitySavingsGroupResponse() {
        // empty constructor for JAXB
    }

    // Builds the reply around an id in one step; a null or negative id gives an object that fails
    // validation.
    public CreateCommunitySavingsGroupResponse(Long groupId) {
        this.groupId = groupId;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

}
