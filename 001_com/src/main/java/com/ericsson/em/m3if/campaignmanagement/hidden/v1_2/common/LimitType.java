package com.ericsson.em.m3if.campaignmanagement.hidden.v1_2.common;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlEnumValue;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for limittype.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="limittype"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="AMOUNT"/&gt;
 *     &lt;enumeration value="COUNT"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 */
@XmlType(name = "limittype", namespace = "http://www.vendor.example/em/emm/campaignmanagement/hidden/v1_2/common")
@XmlEnum
public enum LimitType {

    /** The amount. */
    @XmlEnumValue("AMOUNT") AMOUNT,

    /** The count. */
    @XmlEnumValue("COUNT") COUNT;

    /**
     * Value.
     *
     * @return the string
     */
    public String value() {
        // Returns the constant name, which matches each @XmlEnumValue string exactly. Renaming a
        // constant therefore changes the XML value too.
        return name();
    }

    /**
     * From value.
     *
     * @param v the v
     * @return the limit type
     */
    public static LimitType fromValue(String v) {
        // Relies on Enum.valueOf: an unknown or wrongly cased string throws
        // IllegalArgumentException, and null throws NullPointerException.
        return valueOf(v);
    }
}
