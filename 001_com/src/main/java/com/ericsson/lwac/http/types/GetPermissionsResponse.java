/*
 * Binds the getpermissionsresponse root element: a permissions wrapper holding one permission
 * element per Permission in the set. Validation cascades into each Permission.
 */
package com.ericsson.lwac.http.types;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class is used for JAXB binding.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/lwac", name = "getpermissionsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/lwac", name = "", propOrder = {"permissions"})
public class GetPermissionsResponse implements Serializable {

    private static final long serialVersionUID = 1L;
    
    // Because this is a Set, duplicates are dropped according to Permission's equals and hashCode.
    // The marshalled order follows the set's iteration order.
    @Valid
    @XmlElementWrapper(name = "permissions")
    @XmlElements({
        @XmlElement(name = "permission", type = Permission.class)
    })
    private Set<Permission> permissions;
    
    // A HashSet gives no fixed order for the permission elements in the output.
    public GetPermissionsResponse() {
        permissions = new HashSet<Permission>(); 
    }

    // Stores the caller's set itself rather than a copy.
    public GetPermissionsResponse(final Set<Permission> permissions) {
        this.permissions = permissions;
    }

    public Set<Permission> getPermissions() {
        return permissions;
    }
}
