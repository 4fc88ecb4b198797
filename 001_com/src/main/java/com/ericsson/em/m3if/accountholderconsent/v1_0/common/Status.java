package com.ericsson.em.m3if.accountholderconsent.v1_0.common;

import com.ericsson.em.m3if.operations.annotations.IsMappedEnumType;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Consent lifecycle states; the XML form uses the constant names as written, so renaming one
 * changes the wire format.
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/accountholderconsent/v1_0/common", name = "status")
@XmlEnum
@IsMappedEnumType(title = "Consent Status")
public enum Status {

    /**
     * The consent is pending authorization.
     *
     */
    PENDING,

    /**
     * The consent has been granted.
     *
     */
    GRANTED,

    /**
     * The consent has been rejected.
     *
     */
    REJECTED,

    /**
     * The consent has been used.
     *
     */
    USED,

    /**
     * The consent expired.
     *
     */
    EXPIRED,

    /**
     * The consent has been revoked.
     *
     */
    REVOKED,

    /**
     * The consent has been revoked by the system.
     *
     */
    SYSTEM_REVOKED,

    /**
     * The refresh token of the consent has expired.
     *
     */
    REFRESH_TOKEN_EXPIRED;
}
