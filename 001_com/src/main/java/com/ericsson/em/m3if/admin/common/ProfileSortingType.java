/*
 * Lists the keys a profile list can be sorted by; since there is no @XmlEnumValue, each constant's
 * XML form is its own name, e.g. CREATED_BY.
 */
package com.ericsson.em.m3if.admin.common;

import com.ericsson.lwac.remote.jmx.Private;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/common", name = "profilesortingtype")
@XmlEnum
public enum ProfileSortingType {
    PROFILE_NAME,
    PROFILE_DESCRIPTION,
    CREATED,
    CREATED_BY,
    LAST_UPDATED,
    LAST_UPDATED_BY,
    ESTIMATED_USAGE_COUNT
}
