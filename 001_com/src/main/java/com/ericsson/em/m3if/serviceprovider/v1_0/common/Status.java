/*
 * Lists status values that JAXB binds as XML strings.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/common", name = "status")
@XmlEnum(String.class)
public enum Status {

    CREATED,
    PENDING,
    COMPLETED,
    FAILED,
    EXPIRED,
    ACKNOWLEDGED;

    public String value() {
        return name();
    }

    public static Status fromValue(String v) {
        // valueOf needs the exact constant name, so "completed" throws IllegalArgumentException
        // and null throws NullPointerException.
        return valueOf(v);
    }
}
