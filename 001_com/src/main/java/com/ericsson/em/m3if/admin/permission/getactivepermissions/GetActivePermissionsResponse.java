/*
 * Result of a get-active-permissions call: a list of permission descriptions marshalled as one
 * permissions wrapper holding repeated permission elements. The constructor seeds an empty list,
 * so a response filled through getPermissions needs no setter call. A response with no permissions
 * still has a non-null list, which passes @NotNull and marshals as an empty wrapper element. The
 * setter replaces the list wholesale.
 */
package com.ericsson.em.m3if.admin.permission.getactivepermissions;

import com.ericsson.em.m3if.admin.permission.common.PermissionDescription;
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
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin/permission", name = "getactivepermissionsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/permission", name = "", propOrder = { "permissions" })
public class GetActivePermissionsResponse implements Serializable
{
    private static final long serialVersionUID = 6841213650640071385L;

    // Two entries, for example, marshal as one permissions element containing two permission
    // children. @Valid cascades validation into each PermissionDescription.
    @XmlElementWrapper(required = true, name = "permissions")
    @NotNull
    @Valid
    @NoNullElements
    @XmlElements({ @XmlElement(name = "permission", type = PermissionDescription.class) })
    private List<PermissionDescription> permissions;

    /**
     * Default constructor to start with an empty list.
     */
    public GetActivePermissionsResponse()
    {
        // A mutable ArrayList, so callers can add entries to the list that getPermissions returns.
        permissions = new ArrayList<PermissionDescription>();
    }

    /**
     * @param permissions
     *            the permission to set
     */
    public void setPermissions(final List<PermissionDescription> permissions)
    {
        // Keeps the caller's list reference itself; a null here fails the @NotNull check at
        // validation.
        this.permissions = permissions;
    }

    /**
     * @return the permissions
     */
    public List<PermissionDescription> getPermissions()
    {
        // Returns the live list, so changes the caller makes show up in this response.
        return permissions;
    }

}
