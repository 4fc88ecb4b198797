package com.ericsson.em.m3if.admin.common;

import com.ericsson.lwac.remote.jmx.Private;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Class representation of the "relationrestriction" type.
 *
 * Enumeration that lists possible relation restrictions.
 *
 */
@Private
@XmlType(name = "relationrestriction", namespace = "http://www.vendor.example/em/emm/admin/common")
@XmlEnum
public enum RelationRestriction {

    /**
     * Constant names are the XML values, so renaming a constant changes the wire format.
     */
    NONE,
    WITHIN_HIERARCHY,
    WITHIN_GROUP
}
