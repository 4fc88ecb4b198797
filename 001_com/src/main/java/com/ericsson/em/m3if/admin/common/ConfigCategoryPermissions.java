package com.ericsson.em.m3if.admin.common;

import com.ericsson.em.m3if.provisioning.v1_0.common.UserPermission;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This class represents the permissions related to a configuration category. The permissions are categorized into view,
 * create and apply permissions.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/common", name = "configcategorypermissions", propOrder = {
        "viewPermissions", "createPermissions", "applyPermissions"
})
public class ConfigCategoryPermissions implements Serializable {

    // Kept at 1 so serialized forms stay compatible with earlier instances.
    private static final long serialVersionUID = 1L;

    /** The permissions to view configuration items of the category. */
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "viewpermissions")
    @XmlElements(@XmlElement(name = "viewpermission", type = UserPermission.class))
    private List<UserPermission> viewPermissions = new ArrayList<>();

    /** The permissions to create configuration items of the category. */
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "createpermissions")
    @XmlElements(@XmlElement(name = "createpermission", type = UserPermission.class))
    private List<UserPermission> createPermissions = new ArrayList<>();

    /** The permissions to apply configuration items of the category. */
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "applypermissions")
    @XmlElements(@XmlElement(name = "applypermission", type = UserPermission.class))
    private List<UserPermission> applyPermissions = new ArrayList<>();

    /**
     * Gets the permissions to view configuration items of the category.
     * 
     * @return The permissions to view configuration items of the category.
     */
    public List<UserPermission> getViewPermissions() {
        // Returns the live list, so callers can fill it in place; it starts empty rather than
        // null.
        return viewPermissions;
    }

    /**
     * Sets the permissions to view configuration items of the category.
     * 
     * @param value The permissions to view configuration items of the category.
     */
    public void setViewPermissions(final List<UserPermission> value) {
        // Stores the caller's list reference; null passes here but breaks the NotNull rule and the
        // empty-list default.
        this.viewPermissions = value;
    }

    /**
     * Gets the permissions to create configuration items of the category.
     * 
     * @return The permissions to create configuration items of the category.
     */
    public List<UserPermission> getCreatePermissions() {
        return createPermissions;
    }

    /**
     * Sets the permissions to create configuration items of the category.
     * 
     * @param value The permissions to create configuration items of the category.
     */
    public void setCreatePermissions(final List<UserPermission> value) {
        // Stores the caller's list reference; null passes here but breaks the NotNull rule and the
        // empty-list default.
        this.createPermissions = value;
    }

    /**
     * Gets the permissions to apply configuration items of the category.
     * 
     * @return The permissions to apply configuration items of the category.
     */
    public List<UserPermission> getApplyPermissions() {
        return applyPermissions;
    }

    /**
     * Sets the permissions to apply configuration items of the category.
     * 
     * @param value The permissions to apply configuration items of the category.
     */
    public void setApplyPermissions(final List<UserPermission> value) {
        // Stores the caller's list reference; null passes here but breaks the NotNull rule and the
        // empty-list default.
        this.applyPermissions = value;
    }
}
