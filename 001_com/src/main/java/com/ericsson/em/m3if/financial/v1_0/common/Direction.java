/*
 * Gives the two values, IN and OUT, for the XML type direction; with no XmlEnumValue, each XML
 * value is the constant's own name.
 */
package com.ericsson.em.m3if.financial.v1_0.common;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Java class for Direction.
 *
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common", name = "direction")
@javax.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common", name = "direction")
@XmlEnum(String.class)
@javax.xml.bind.annotation.XmlEnum(String.class)
public enum Direction {
    IN,
    OUT
}
