/*
 * Response holding the list of Permission entries, written as one required wrapper element with a
 * permission element per entry. The field is final, so each instance keeps the list it was built
 * with. The no-argument constructor gives an empty, modifiable list, and the other constructor
 * stores the caller's list by reference. The getter returns that same list, so callers fill or
 * read it in place.
 */
package com.ericsson.em.m3if.authorization.internal.getpermissionsfortarget;

import com.ericsson.em.m3if.authorization.internal.common.Permission;
import com.ericsson.em.m3if.authorization.internal.constants.NSConstants;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;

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
@XmlRootElement(namespace = NSConstants.NS_AUTHORIZATION,
                name = "getpermissionsfortargetresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = NSConstants.NS_AUTHORIZATION,
         name = "",
         propOrder = "permissions")

public class GetPermissionsForTargetResponse implements Serializable {

    private static final long serialVersionUID = 1L;
    
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "permissions",
                       required = true)
    @XmlElements({
                   @XmlElement(name = "permission", type = Permission.class) })
    private final List<Permission> permissions;
    
    public GetPermissionsForTargetResponse() {
        this.permissions = new ArrayList<>();
    }
    
    public GetPermissionsForTargetResponse(List<Permission> permissions) {
        this.permissions = permissions;
    } 
    
    public List<Permission> getPermissions() {
        return this.permissions;
    }
}
