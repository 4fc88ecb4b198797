/*
 * Request that identifies the community savings group to close by its numeric id, which is the
 * only element it binds.
 */
package com.ericsson.em.m3if.communitysavings.v1_0.closecommunitysavingsgroup;

import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/communitysavings/v1_0", name = "", propOrder = { "groupId" })
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/communitysavings/v1_0", name = "closecommunitysavingsgrouprequest")
public class CloseCommunitySavingsGroupRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // Required both in the XML binding and under validation. @Min(0) rejects -1 and accepts 0, and
    // a null id fails @NotNull, because @Min treats null as valid.
    @XmlElement(name = "groupid", required = true)
    @NotNull
    @Min(0)
    private Long groupId;

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }
}
