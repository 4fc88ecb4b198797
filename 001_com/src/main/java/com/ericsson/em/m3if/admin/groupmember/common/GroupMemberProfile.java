/*
 * Holds a group member profile as two required parts, an overview and general data, for JAXB XML
 * binding and Java serialization; the get response and the update request both carry it as their
 * profile element. JAXB reads and writes the fields directly rather than through the accessors,
 * and the overview element is written before the general element.
 */
package com.ericsson.em.m3if.admin.groupmember.common;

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
 * This class defines all the information which can be supported for the GroupMember
 */

@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/groupmember/common", name = "groupmemberprofile", propOrder = { "overview", "general" })
public class GroupMemberProfile implements Serializable {
    private static final long serialVersionUID = 6841213650640071385L;

    /**
     * Overview data of GroupMemberProfile
     */
    @Valid
    @NotNull
    @XmlElement(name = "overview", type = ProfileOverview.class, required = true)
    private ProfileOverview overview;

    /**
     * General data of  GroupMemberProfile
     */
    @Valid
    @NotNull
    @XmlElement(name = "general", type = GroupMemberProfileGeneral.class, required = true)
    private GroupMemberProfileGeneral general;

    // Returns whatever JAXB or a setter stored, which is null on a new profile until set. @NotNull
    // is only checked when Bean Validation runs, and @Valid then also checks inside both parts.
    public ProfileOverview getOverview() {
        return overview;
    }

    public void setOverview(ProfileOverview overview) {
        this.overview = overview;
    }

    public GroupMemberProfileGeneral getGeneral() {
        return general;
    }

    public void setGeneral(GroupMemberProfileGeneral general) {
        this.general = general;
    }

}
