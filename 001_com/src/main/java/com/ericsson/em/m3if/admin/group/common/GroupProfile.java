/*
 * Group profile made of two required parts, an overview and the general settings. Both parts are
 * written as child elements in that order and validated recursively. The get-profile response and
 * the update request below carry it whole.
 */
package com.ericsson.em.m3if.admin.group.common;

import com.ericsson.em.m3if.admin.common.ProfileOverview;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes overview before general in the XML that is written.
 */
@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/group/common", name = "groupprofile", propOrder = {
        "overview",
        "general"
})
public class GroupProfile implements Serializable
{
    private static final long serialVersionUID = 6841213650640071385L;

    // Both fields have @NotNull and @Valid. A profile that lacks either part fails validation, and
    // errors inside the parts are reported as well.
    @Valid
    @NotNull
    @XmlElement(name = "overview", type = ProfileOverview.class, required = true)
    private ProfileOverview overview;

    @Valid
    @NotNull
    @XmlElement(name = "general", type = GroupProfileGeneral.class, required = true)
    private GroupProfileGeneral general;

    public ProfileOverview getOverview()
    {
        return overview;
    }

    public void setOverview(ProfileOverview overview)
    {
        this.overview = overview;
    }

    public GroupProfileGeneral getGeneral()
    {
        return general;
    }

    public void setGeneral(GroupProfileGeneral general)
    {
        this.general = general;
    }

}
