package com.ericsson.em.m3if.card.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * <p>
 * &lt;simpleType name="CardValidityUnitType">
 * &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 * &lt;enumeration value="YEARS"/>
 * &lt;enumeration value="MONTHS"/>
 * &lt;enumeration value="DAYS"/>
 * &lt;enumeration value="HOURS"/>
 * &lt;enumeration value="MINUTES"/>
 * &lt;/restriction>
 * &lt;/simpleType>
 *
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_0/common", name = "cardvalidityunittype")
@XmlEnum(String.class)
public enum CardValidityUnitType
{
    /**
     * The unit names appear literally in XML, for example YEARS in a validitytime element.
     */
    YEARS,
    MONTHS,
    DAYS,
    HOURS,
    MINUTES
}
