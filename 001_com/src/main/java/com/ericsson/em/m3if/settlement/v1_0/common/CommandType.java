/*
 * Two command values, ROLLBACK and COMPLETE, bound by JAXB as the commandtype string enumeration.
 */
package com.ericsson.em.m3if.settlement.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "commandtype", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0/common")
@XmlEnum(String.class)
public enum CommandType {
    ROLLBACK,
    COMPLETE,
}
