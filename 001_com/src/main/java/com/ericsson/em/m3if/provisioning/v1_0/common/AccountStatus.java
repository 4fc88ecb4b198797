package com.ericsson.em.m3if.provisioning.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * The constants are written to and read from XML by their exact names, so renaming one changes the
 * wire format.
 */
@Deprecated
@XmlEnum(String.class)
@XmlType(name = "accountstatus", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0/common")
public enum AccountStatus
{
    /** Active account flow status. */
    ACTIVE
    /** Blocked account flow status. */
    , BLOCKED
    /** Closed account flow status. */
    , CLOSED
    /** Unavailable account flow status */
    , UNAVAILABLE
}
