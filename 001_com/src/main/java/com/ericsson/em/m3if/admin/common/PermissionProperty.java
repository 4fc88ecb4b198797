/*
 * Binds one permission to an integer property value between 0 and 10, mapped to XML as permission
 * followed by propertyvalue. Both fields are required and must be non-null.
 */
package com.ericsson.em.m3if.admin.common;

import com.ericsson.em.m3if.provisioning.v1_0.common.PermissionValue;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds the min/max for ranged permission
 *
 */
@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/common", name = "permissionproperty", propOrder = {
        "permission",
        "propertyValue",
})
public class PermissionProperty implements Serializable {

    private static final long serialVersionUID = 1L;

    @Valid
    @NotNull
    @XmlElement(name = "permission", type = PermissionValue.class, required = true)
    private PermissionValue permission;

    // Boxed Integer, so a missing element stays null for @NotNull to catch. The bounds are
    // inclusive: 0 and 10 pass, while 11 fails.
    @Min(0)
    @Max(10)
    @NotNull
    @XmlElement(name = "propertyvalue", required = true)
    private Integer propertyValue;

    public PermissionProperty() {
        super();
    }

    // Convenience constructor that wraps the raw permission string in a PermissionValue. The
    // number is stored unchecked, so 15 is accepted here and rejected only when the object is
    // validated.
    public PermissionProperty(final String permission, final Integer value) {
        super();
        this.permission = new PermissionValue(permission);
        this.propertyValue = value;
    }

    public PermissionValue getPermission() {
        return permission;
    }

    public void setPermission(final PermissionValue permission) {
        this.permission = permission;
    }

    public Integer getPropertyValue() {
        return propertyValue;
    }

    public void setPropertyValue(final Integer value) {
        this.propertyValue = value;
    }

}
