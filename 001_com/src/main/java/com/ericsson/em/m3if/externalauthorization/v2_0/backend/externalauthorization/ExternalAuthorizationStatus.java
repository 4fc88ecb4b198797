/*
 * Lists the three outcomes of a backend authorization: SUCCESS, FAIL and TIMEOUT. JAXB maps each
 * one to XML under its constant name.
 */
package com.ericsson.em.m3if.externalauthorization.v2_0.backend.externalauthorization;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(
        namespace = "http://www.ericsson.com/em/emm/externalauthorization/v2_0/backend",
        name = "externalauthorizationstatus")
@XmlEnum
public enum ExternalAuthorizationStatus {
    SUCCESS,
    FAIL,
    TIMEOUT
}
