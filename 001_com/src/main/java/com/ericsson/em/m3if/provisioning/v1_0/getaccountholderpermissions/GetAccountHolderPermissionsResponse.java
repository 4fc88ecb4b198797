/*
 * Maps the response to a permissions query to and from XML. It holds the permissions as one list,
 * which JAXB writes inside a permissions wrapper element as one permission element per entry. Bean
 * Validation descends into each entry and also applies the NoNullElements constraint to the list.
 * The no-argument constructor starts with an empty list, but the other constructor and the setter
 * store whatever list is passed, null included.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccountholderpermissions;

import com.ericsson.em.m3if.provisioning.v1_0.common.Permission;
import com.ericsson.em.validators.NoNullElements;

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

@XmlRootElement(name = "getaccountholderpermissionsresponse", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = {"permissions"})
public class GetAccountHolderPermissionsResponse implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 7274817771693527656L;

    // Access is by field, so JAXB reads and fills this list directly and not through the getter or
    // setter.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "permissions")
    @XmlElements({@XmlElement(name = "permission", type = Permission.class)})
    private List<Permission> permissions;

    // Starting with an empty list means getPermissions does not return null on a fresh response,
    // and an empty response still writes the wrapper element.
    public GetAccountHolderPermissionsResponse() {
        this.permissions = new ArrayList<>();
    }

    // Keeps the caller's list itself, not a copy, so later changes the caller makes to that list
    // show in this response.
    public GetAccountHolderPermissionsResponse(List<Permission> permissions) {
        this.permissions = permissions;
    }

    public List<Permission> getPermissions() {
        return permissions;
    }

    public void setPermissions(List<Permission> permissions) {
        this.permissions = permissions;
    }

}
