/*
 * Deprecated outcome of an external authorization. Since @XmlEnum has no @XmlEnumValue overrides,
 * each constant is bound to XML as its own name, APPROVED or REJECTED.
 */
package com.ericsson.em.m3if.externalauthorization.v1_0.backend.externalauthorization;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalauthorization/v1_0/backend", name = "externalauthorizationstatus")
@XmlEnum
public enum ExternalAuthorizationStatus {
    APPROVED,
    REJECTED

}
