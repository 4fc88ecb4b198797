package com.ericsson.em.m3if.statistics.v1_2.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsRestrictedString;

/**
 * Value object for system statistics type, bound to the XML element's text.
 */
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/statistics/v1_2/common", name = "systemstatisticstype")
public class SystemStatisticsType extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    /**
     * With FIELD access, JAXB binds this field directly as the element text, so no setter is
     * involved.
     */
    @IsRestrictedString
    @javax.xml.bind.annotation.XmlValue
    private final String value;

    /**
     * No-args constructor for JAXB.
     */
    protected SystemStatisticsType() {
        // JAXB writes the final field by reflection after this constructor has set it to null.
        this.value = null;
    }

    /**
     * Private; reached only through fromString, which has already handled null.
     */
    private SystemStatisticsType(final String value) {
        this.value = value;
    }

    /**
     * Null in gives null out. No check happens here; the value is checked when validation runs.
     */
    public static SystemStatisticsType fromString(final String value) {
        if (value == null) {
            return null;
        }
        return new SystemStatisticsType(value);
    }

    @Override
    public String getValueAsString() {
        return value;
    }

    /**
     * Returns the same string as getValueAsString.
     */
    public String getType() {
        return value;
    }
}
