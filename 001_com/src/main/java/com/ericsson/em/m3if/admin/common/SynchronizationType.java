package com.ericsson.em.m3if.admin.common;

import com.ericsson.lwac.remote.jmx.Private;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Class representation of the "synchronizationtype" type.
 *
 * Enumeration of the possible synchronization types
 *
 */
@Private
@XmlType(name = "synchronizationtype", namespace = "http://www.vendor.example/em/emm/admin/common")
@XmlEnum
public enum SynchronizationType {

    /**
     * Constant names are the XML values, so renaming a constant changes the wire format.
     */
    NO_BALANCE,
    SYNCHRONIZED
}
