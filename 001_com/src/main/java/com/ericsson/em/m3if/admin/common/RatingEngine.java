/*
 * Lists the rating engine choices, each paired with a display label, and maps either a constant
 * name or its label back to a constant.
 */
package com.ericsson.em.m3if.admin.common;

import com.ericsson.lwac.remote.jmx.Private;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * Class representation of the "ratingengine" type.
 *
 * Declares the rating engine type.
 *
 */
@XmlType(name = "ratingengine", namespace = "http://www.vendor.example/em/emm/admin/common")
@XmlEnum
@Private
public enum RatingEngine {

    NONE("None"),
    INTERNAL_ERE("Internal (ERE)"),
    EXTERNAL("External");

    /**
     * Excluded from XML, so JAXB maps the constants by their names, not by these labels.
     */
    @XmlTransient
    private String value;

    RatingEngine(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Accepts the constant name or the label: "External" and "EXTERNAL" both give EXTERNAL. Any
     * other string, including "None" or a typo, falls to NONE, and a null argument throws
     * NullPointerException from the String switch.
     */
    public static RatingEngine fromValue(String value) {
        switch (value) {
            case "INTERNAL_ERE":
            case "Internal (ERE)":
                return INTERNAL_ERE;

            case "EXTERNAL":
            case "External":
                return EXTERNAL;

            default:
                return NONE;
        }
    }
}
