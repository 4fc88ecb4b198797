/*
 * Binds a permission tree to XML through JAXB. Each permission has a name and a set of child
 * permissions, marshalled as a "permissions" wrapper holding "permission" elements of the same
 * type, nested to any depth. Two permissions are equal only when their whole subtrees are equal.
 */
package com.ericsson.lwac.http.types;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

/**
 * A permission of the session's user, with its sub-permissions, as returned by getpermissions.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/lwac", name = "permission", propOrder = { "name", "subPermissions" })
public class Permission implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "name", required = true)
    private String name;

    // Starts as an empty set when the no-argument constructor is used.
    @XmlElementWrapper(name = "permissions")
    @XmlElement(name = "permission", type = Permission.class)
    private Set<Permission> subPermissions = new HashSet<>();

    public Permission() {
    }

    public Permission(final String name, final Set<Permission> subPermissions) {
        this.name = name;
        // The given set is kept as passed, not copied, so later changes to it show here; it may be
        // null.
        this.subPermissions = subPermissions;
    }

    public String getName() {
        return name;
    }

    public Set<Permission> getSubPermissions() {
        return subPermissions;
    }

    @Override
    public boolean equals(final Object other) {
        // Compares the names and then the child sets, which recurses through every descendant's
        // equals.
        return other instanceof Permission permission && Objects.equals(name, permission.name)
                && Objects.equals(subPermissions, permission.subPermissions);
    }

    @Override
    public int hashCode() {
        // The hash depends on every descendant, so a permission must not change while it sits in a
        // HashSet, such as a parent's subPermissions.
        return Objects.hash(name, subPermissions);
    }
}
