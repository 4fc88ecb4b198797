/*
 * Carries the general part of a group member profile: an optional description and a required list
 * of permissions. JAXB fills the fields directly, and in XML the description comes first, followed
 * by one wrapper element holding one child element per permission.
 */
package com.ericsson.em.m3if.admin.groupmember.common;

import com.ericsson.em.m3if.admin.group.common.GroupDescriptionValue;
import com.ericsson.em.m3if.provisioning.v1_0.common.PermissionValue;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

/**
 * This class defines general properties of a Group Member Profile
 */

@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/groupmember/common", name = "groupmemberprofilegeneral", propOrder = { "description", "permissions" })
public class GroupMemberProfileGeneral implements Serializable {

    private static final long serialVersionUID = 1397862686076131095L;

    /**
     * This element specifies the description of the Group Member Profile
     */
    @Valid
    @XmlElement(name = "description", type = GroupDescriptionValue.class)
    private GroupDescriptionValue description;

    /**
     * A list of Permissions is a collection of M3IF Provisioning Permissions.
     */
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "permissions", required = true)
    @XmlElements({
        // Each list item is read and written as a permission element of type PermissionValue. An
        // empty list still produces the wrapper element, while a null list leaves the wrapper out
        // and fails @NotNull when validated.
        @XmlElement(name = "permission", type = PermissionValue.class)
    })
    private List<PermissionValue> permissions = new ArrayList<>();

    public GroupDescriptionValue getDescription() {
        return description;
    }

    public void setDescription(GroupDescriptionValue description) {
        this.description = description;
    }

    // Returns the live list, not a copy, so a caller that adds to it changes this profile
    // directly.
    public List<PermissionValue> getPermissions() {
        return permissions;
    }

    // Stores the given reference as is; null replaces the default empty list and fails @NotNull on
    // validation.
    public void setPermissions(List<PermissionValue> permissions) {
        this.permissions = permissions;
    }
}
