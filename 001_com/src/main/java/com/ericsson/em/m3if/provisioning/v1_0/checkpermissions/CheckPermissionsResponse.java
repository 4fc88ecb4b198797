/*
 * Carries the permissions back in reply to a check permissions request, marshalled by field access
 * into the checkpermissionsresponse element. The constructor and the setter both store the list
 * without checking it, so the annotations take effect only when Bean Validation is run on the
 * object.
 */
package com.ericsson.em.m3if.provisioning.v1_0.checkpermissions;

import com.ericsson.em.m3if.provisioning.v1_0.common.PermissionValue;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * This class represents a check permissions response.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "", propOrder = "permissions")
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "checkpermissionsresponse")
public class CheckPermissionsResponse implements Serializable
{
    private static final long serialVersionUID = 1L;
    /**
     * The list must be non-null with no null entries, and each entry is validated in turn; unlike
     * the request, there is no minimum size, so an empty list passes.
     */
    @Valid
    @NotNull
    @NoNullElements
    @XmlElement(name = "permissions", type = PermissionValue.class, required = true)
    private List<PermissionValue> permissions;

    public CheckPermissionsResponse()
    {
    }

    public CheckPermissionsResponse(List<PermissionValue> validPermissions)
    {
        setPermissions(validPermissions);
    }

    public void setPermissions(List<PermissionValue> permissions)
    {
        // Keeps the caller's list itself, so later changes to that list show here.
        this.permissions = permissions;
    }

    public List<PermissionValue> getPermissions()
    {
        return permissions;
    }
}
