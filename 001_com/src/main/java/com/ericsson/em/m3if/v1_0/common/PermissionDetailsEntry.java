/*
 * Records one permission setting: a permission, the registration profile it sits under, a
 * subpermission and a classification, all required and cascaded for validation. The String
 * constructor converts each argument through the matching fromString factory. compareTo orders
 * entries by permission, then profile, then subpermission, and places a null profile or
 * subpermission first. equals and hashCode cover all four fields, so classification is part of
 * equality but not of the order.
 */
package com.ericsson.em.m3if.v1_0.common;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "permissiondetailsentry", propOrder = {
    "permission",
    "profile",
    "subpermission",
    "classification"
})

public class PermissionDetailsEntry implements Serializable, Comparable<PermissionDetailsEntry> {

    private static final long serialVersionUID = 1L;

    @NotNull
    @Valid
    @XmlElement(name = "permission", type = PermissionName.class, required = true)
    private PermissionName permission;

    @NotNull
    @Valid
    @XmlElement(name = "profile", type = RegistrationProfileName.class, required = true)
    private RegistrationProfileName profile;

    @NotNull
    @Valid
    @XmlElement(name = "subpermission", type = PermissionName.class, required = true)
    private PermissionName subpermission;

    @NotNull
    @Valid
    @XmlElement(name = "classification", type = PermissionClassification.class, required = true)
    private PermissionClassification classification;

    public PermissionDetailsEntry() {
    }

    // Each string goes through its own value type's fromString, so what happens with null or
    // malformed text is decided there.
    public PermissionDetailsEntry(String permission, String profile, String subpermission, String classification) {
        this.permission = PermissionName.fromString(permission);
        this.profile = RegistrationProfileName.fromString(profile);
        this.subpermission = PermissionName.fromString(subpermission);
        this.classification = PermissionClassification.fromString(classification);
    }

    public PermissionName getPermission() {
        return permission;
    }

    public void setPermission(PermissionName permissionNameValue) {
        this.permission = permissionNameValue;
    }

    public RegistrationProfileName getProfile() {
        return profile;
    }

    public void setProfile(RegistrationProfileName profile) {
        this.profile = profile;
    }

    public PermissionName getSubpermission() {
        return subpermission;
    }

    public void setSubpermission(PermissionName subpermissionNameValue) {
        this.subpermission = subpermissionNameValue;
    }

    public PermissionClassification getClassification() {
        return classification;
    }

    public void setClassification(PermissionClassification classification) {
        this.classification = classification;
    }

    // Example: when two entries have equal permissions, and this profile is null while the other's
    // is set, the result is -1. Null profiles therefore sort before named ones.
    @Override
    public int compareTo(PermissionDetailsEntry that) {
        // first compare PermissionName
        int permissionComparison = getPermission().compareTo(that.getPermission());
        if (permissionComparison != 0) {
            return permissionComparison;
        }

        // check for nulls on profile level
        if (getProfile() == null && that.getProfile() == null) {
            return 0;
        } else if (getProfile() == null) {
            return -1;
        } else if (that.getProfile() == null) {
            return 1;
        }

        // second compare RegistrationProfileName
        int profileComparison = getProfile().compareTo(that.getProfile());
        if (profileComparison != 0) {
            return profileComparison;
        }

        // check for nulls on subpermission level
        if (getSubpermission() == null && that.getSubpermission() == null) {
            return 0;
        } else if (getSubpermission() == null) {
            return -1;
        } else if (that.getSubpermission() == null) {
            return 1;
        }

        // finally compare the subpermission
        int subpermissionComparison = getSubpermission().compareTo(that.getSubpermission());
        if (subpermissionComparison != 0) {
            return subpermissionComparison;
        }

        // found no differences
        return 0;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        PermissionDetailsEntry that = (PermissionDetailsEntry) o;

        // Profile, subpermission and classification are compared null-tolerantly through
        // Objects.equals; permission is compared by calling its own equals.
        return permission.equals(that.permission) && Objects.equals(profile, that.profile)
                && Objects.equals(subpermission, that.subpermission)
                && Objects.equals(classification, that.classification);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal entries always get equal
        // hashes.
        return Objects.hash(permission, profile, subpermission, classification);
    }
}
