package com.ericsson.em.m3if.provisioning.v1_0.checkpermissions;

import com.ericsson.em.m3if.provisioning.v1_0.common.PermissionValue;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class represents a check permissions request.
 * 
 * Provides a list of permissions to be checked.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "", propOrder = "permissions")
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "checkpermissionsrequest")
public class CheckPermissionsRequest implements Serializable
{
    /**
     * Bump this when the permissions field changes type, since serialized instances written with
     * the old shape would otherwise fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The static version attribute is shared by every instance and cannot be set per request.
     */
    @XmlAttribute
    public static final String version = "1.0";
    /** The permissions to check */
    @Valid
    @NotNull
    @Size(min = 1)
    @NoNullElements
    @XmlElement(name = "permissions", type = PermissionValue.class, required = true)
    private List<PermissionValue> permissions;

    /**
     * Default constructor for requests with no properties set.
     * 
     */
    public CheckPermissionsRequest()
    {
    }

    /**
     * The list is stored as given without copying, so later changes by the caller show through in
     * this request.
     */
    public CheckPermissionsRequest(List<PermissionValue> permissions)
    {
        setPermissions(permissions);
    }

    /**
     * Set the permission to check.
     * 
     * @param permissions
     *            The permission.
     */
    public void setPermissions(List<PermissionValue> permissions)
    {
        // Validation requires a non-null list with at least one element and no null entries; an
        // empty list fails the @Size(min = 1) check.
        this.permissions = permissions;
    }

    /**
     * Get the permission to check.
     * 
     * @return The permission.
     */
    public List<PermissionValue> getPermissions()
    {
        return permissions;
    }

}
