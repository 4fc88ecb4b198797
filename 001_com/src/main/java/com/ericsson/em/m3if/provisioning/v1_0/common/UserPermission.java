/*
 * Models a permission as a name plus a tree of nested sub-permissions, mapped to XML by JAXB
 * through its fields. The structure is recursive: each child is itself a UserPermission with its
 * own children, and Jakarta Bean Validation follows the whole tree.
 */
package com.ericsson.em.m3if.provisioning.v1_0.common;

import com.ericsson.em.validators.IsRelaxedString;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    namespace = "http://www.vendor.example/em/emm/provisioning/v1_0/common",
    name = "userpermission",
    propOrder = { "name",
                  "subPermissions" }
)
public class UserPermission implements Serializable {
    private static final long serialVersionUID = 1L;

    @IsRelaxedString
    @XmlElement(name = "name")
    private String name;

    // Children are written as "subpermission" elements inside a "subpermissions" wrapper. @Valid
    // carries validation down through every level. Because the list starts empty, a new permission
    // has no children rather than a null list.
    @XmlElementWrapper(name = "subpermissions")
    @XmlElements(
                  value = { @XmlElement(
                      name = "subpermission",
                      type = UserPermission.class
                  ) }
    )
    @Valid
    @NoNullElements
    private List<UserPermission> subPermissions = new ArrayList<>();

    /**
     * The permission name.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The nested sub-permissions of this permission.
     */
    public List<UserPermission> getSubPermissions() {
        return subPermissions;
    }

    // Stores the given list as it is, so later changes the caller makes to that list show up in
    // this permission.
    public void setSubPermissions(List<UserPermission> subPermissions) {
        this.subPermissions = subPermissions;
    }
}
