/*
 * Pairs a profile name with the list of permissions that profile adopts from another profile. In
 * XML this is a profilename element followed by a permissions wrapper holding permission children.
 * Both members are required, and the list may not contain nulls; each element is validated in turn
 * through @Valid.
 */
package com.ericsson.em.m3if.admin.common;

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
 * This class contains permissions to be set on a profile when this profile adopts
 * another profiles permissions
 *
 *
 */

@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/common", name = "onbehalfofpermission",
        propOrder = {
                "profileName",
                "permissions"
        })

public class OnBehalfOfPermission implements Serializable {
    private static final long serialVersionUID = 1L;

    @Valid
    @NotNull
    @XmlElement(name = "profilename", type = ProfileNameValue.class, required = true)
    private ProfileNameValue profileName;

    // Starts as an empty list, so a new object marshals an empty permissions wrapper rather than
    // leaving it out. Passing null to setPermissions replaces the list and then fails @NotNull on
    // validation.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "permissions", required = true)
    @XmlElements({
            @XmlElement(name = "permission", type = PermissionValue.class)
    })
    private List<PermissionValue> permissions = new ArrayList<>();

    public ProfileNameValue getProfileName() {
        return profileName;
    }

    public void setProfileName(final ProfileNameValue profileName) {
        this.profileName = profileName;
    }

    // Returns the stored list itself, so callers can add permissions to it directly.
    public List<PermissionValue> getPermissions() {
        return permissions;
    }

    public void setPermissions(final List<PermissionValue> permissions) {
        this.permissions = permissions;
    }
}
