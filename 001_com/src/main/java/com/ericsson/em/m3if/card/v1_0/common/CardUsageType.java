package com.ericsson.em.m3if.card.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * UC Ref: eMM Card usage type descriptions: SINGLE - Card that can be refilled and generally is not destroyed
 * after used for the first time. MULTIPLE - Card that is destroyed after being used for the first time.
 *
 *
 * <pre>
 * &lt;simpleType name="CardUsageType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="SINGLE"/>
 *     &lt;enumeration value="MULTIPLE"/>
 *   &lt;/restriction>
 * &lt;/simpleType&gt;
 * </pre>
 *
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_0/common", name = "cardusagetype")
@XmlEnum(String.class)
public enum CardUsageType
{
    /**
     * The constants map by name to the XML enumeration; renaming one changes the accepted input.
     */
    SINGLE,
    MULTIPLE
}
