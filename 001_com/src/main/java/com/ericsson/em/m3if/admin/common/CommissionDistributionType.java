/*
 * Lists the commission distribution modes, each with a display label, and parses either form back
 * into a constant.
 */
package com.ericsson.em.m3if.admin.common;

import com.ericsson.lwac.remote.jmx.Private;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/common", name = "commissiondistributiontype")
@XmlEnum
public enum CommissionDistributionType {
    NONE("None"),
    TOP_DOWN_FORWARDING("Top Down Forwarding"),
    TOP_DOWN("Top Down");

    /**
     * XmlTransient keeps the label out of XML; XmlEnum with no XmlEnumValue writes the constant
     * name, such as TOP_DOWN.
     */
    @XmlTransient
    private String value;

    CommissionDistributionType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Accepts either the constant name or the label, so "TOP_DOWN" and "Top Down" both give
     * TOP_DOWN.
     */
    public static CommissionDistributionType fromValue(String value) {
        switch (value) {
            case "TOP_DOWN" :
            case "Top Down" :
                return TOP_DOWN;
            case "TOP_DOWN_FORWARDING" :
            case "Top Down Forwarding" :
                return TOP_DOWN_FORWARDING;
            // Any other text, including "NONE", "None" and unknown strings, maps to NONE. A null
            // argument throws NullPointerException in the switch.
            default :
                return NONE;
        }
    }
}
