/*
 * Result of a get-available-permissions call, built the same way as the active-permissions
 * response. It holds a list of permission descriptions, marshalled as a required permissions
 * wrapper with one permission child per entry. The list starts out empty, so a response with
 * nothing to report is still valid under @NotNull. Callers either add to the list returned by the
 * getter or replace it through the setter.
 */
package com.ericsson.em.m3if.admin.permission.getavailablepermissions;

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
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin/permission", name = "getavailablepermissionsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/permission", name = "", propOrder = { "permissions" })
public class GetAvailablePermissionsResponse implements Serializable
{
    private static final long serialVersionUID = 6841213650640071385L;

    // With zero entries the wrapper is still written, as an empty element, because the list is
    // non-null. @Valid checks each entry's own constraints.
    @XmlElementWrapper(required = true, name = "permissions")
    @NotNull
    @Valid
    @NoNullElements
    @XmlElements({ @XmlElement(name = "permission", type = PermissionDescription.class) })
    private List<PermissionDescription> permissions;

    /**
     * Default constructor to start with an empty list.
     */
    public GetAvailablePermissionsResponse()
    {
        // Lets callers append straight away without first calling setPermissions.
        permissions = new ArrayList<PermissionDescription>();
    }

    /**
     * @param permissions
     *            the permission to set
     */
    public void setPermissions(final List<PermissionDescription> permissions)
    {
        // Stores the reference as given, not a copy; passing null makes validation fail on
        // @NotNull.
        this.permissions = permissions;
    }

    /**
     * @return the permissions
     */
    public List<PermissionDescription> getPermissions()
    {
        // The same list object this response holds, not a copy.
        return permissions;
    }

}
