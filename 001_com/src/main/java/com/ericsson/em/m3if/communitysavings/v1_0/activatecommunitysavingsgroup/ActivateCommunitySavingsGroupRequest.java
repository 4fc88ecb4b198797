/*
 * Request that names a community savings group by its numeric id and may carry a start date. JAXB
 * binds the fields directly, and Bean Validation checks that the id is present and not negative.
 */
package com.ericsson.em.m3if.communitysavings.v1_0.activatecommunitysavingsgroup;

import com.ericsson.em.m3if.operations.validation.IsDateTimeValue;
import com.ericsson.em.m3if.v1_0.common.DateTimeValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB reads and writes the fields, not the getters. The empty type name makes
 * the type anonymous, and propOrder puts groupid before startdate in the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/communitysavings/v1_0", name = "", propOrder = { "groupId", "startDate" })
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/communitysavings/v1_0", name = "activatecommunitysavingsgrouprequest")
public class ActivateCommunitySavingsGroupRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "groupid", required = true)
    @NotNull
    @Min(0)
    private Long groupId;

    // Optional, since there is no @NotNull. @Valid descends into the date only when one is set.
    @XmlElement(name = "startdate")
    @Valid
    @IsDateTimeValue
    private DateTimeValue startDate;

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public DateTimeValue getStartDate() {
        return startDate;
    }

    public void setStartDate(DateTimeValue startDate) {
        this.startDate = startDate;
    }
}
