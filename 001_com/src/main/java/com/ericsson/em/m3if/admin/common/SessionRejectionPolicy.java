package com.ericsson.em.m3if.admin.common;

import com.ericsson.lwac.remote.jmx.Private;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Class representation of the "sessionrejectionpolicy" type.
 *
 * Enumeration of the session rejection policies
 *
 */
@Private
@XmlType(name = "sessionrejectionpolicy", namespace = "http://www.vendor.example/em/emm/admin/common")
@XmlEnum
public enum SessionRejectionPolicy {

    /**
     * Constant names are the XML values, so renaming a constant changes the wire format.
     */
    REPLACE_OLDEST,
    DENY_NEW_SESSION;
}
