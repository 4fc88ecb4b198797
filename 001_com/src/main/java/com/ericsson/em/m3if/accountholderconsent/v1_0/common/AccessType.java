package com.ericsson.em.m3if.accountholderconsent.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Type to signal which flow that is intended for access delegation.
 */
@XmlType(name = "accesstype", namespace = "http://www.ericsson.com/em/emm/accountholderconsent/v1_0/common")
@XmlEnum
public enum AccessType {
    /**
     * Constant names are the XML values, so renaming a constant changes what is accepted on the
     * wire.
     */
    OFFLINE, ONLINE
}
