/*
 * Pairs one permission with the profile names it covers, as a JAXB type with field access. It has
 * no root element annotation, so it appears only as a typed child of other elements. propOrder
 * writes permission before the profiles wrapper.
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

@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/common", name = "accessprofile",
        propOrder = { "permission", "profiles" })
public class AccessProfile implements Serializable {

    private static final long serialVersionUID = 1L;

    // Required both in XML and by Bean Validation, and Valid checks the PermissionValue's own
    // constraints.
    @NotNull
    @Valid
    @XmlElement(name = "permission", type = PermissionValue.class, required = true)
    private PermissionValue permission;

    // The list must be non-null, NoNullElements is applied to its entries, and each
    // ProfileNameValue is validated. It starts empty, so an unset list still passes NotNull.
    @NotNull
    @NoNullElements
    @Valid
    @XmlElementWrapper(name = "profiles", required = true)
    @XmlElements({
            // Each name becomes a profile element inside the required profiles wrapper.
            @XmlElement(name = "profile", type = ProfileNameValue.class)
            })
    private List<ProfileNameValue> profiles = new ArrayList<>();

    public PermissionValue getPermission() {
        return permission;
    }

    public void setPermission(PermissionValue permission) {
        this.permission = permission;
    }

    public List<ProfileNameValue> getProfiles() {
        return profiles;
    }

    // Stores the caller's list as is; a null argument replaces the empty default and fails
    // NotNull.
    public void setProfiles(List<ProfileNameValue> profiles) {
        this.profiles = profiles;
    }
}
