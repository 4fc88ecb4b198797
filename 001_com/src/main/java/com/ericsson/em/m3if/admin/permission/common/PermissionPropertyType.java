/*
 * Lists the hierarchy-related properties that a permission can support, each constant carrying the
 * string used to look it up. The string is excluded from XML, so JAXB writes constant names.
 * fromPermissionProperty turns an incoming property string back into a constant.
 */
package com.ericsson.em.m3if.admin.permission.common;

import com.ericsson.lwac.remote.jmx.Private;

import java.util.Arrays;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/permission/common", name = "permissionpropertytype")
public enum PermissionPropertyType
{
    NONE("None"),
    MAX_LEVEL_IN_HIERARCHY("maxLevelInHierarchy"),
    MAX_LEVELS_UP_IN_HIERARCHY("maxLevelsUpInHierarchy"),
    MAX_LEVELS_DOWN_IN_HIERARCHY("maxLevelsDownInHierarchy"),
    SUB_HIERARCHY_STARTING_LEVEL("subHierarchyStartingLevel");

    @XmlTransient
    private final String property;

    PermissionPropertyType(final String property)
    {
        this.property = property;
    }

    /**
     * Scans values() in declaration order and compares each property string exactly, case
     * included. An unknown string falls back to NONE, and so does null, because equals on a
     * non-null string with null returns false. Example: "maxLevelsUpInHierarchy" gives
     * MAX_LEVELS_UP_IN_HIERARCHY, while "maxlevelsupinhierarchy" gives NONE.
     */
    public static PermissionPropertyType fromPermissionProperty(final String permissionProperty)
    {
        return Arrays.stream(PermissionPropertyType.values()).filter(x -> x.getProperty().equals(permissionProperty))
            .findFirst().orElse(NONE);
    }

    public String getProperty()
    {
        return property;
    }
}
