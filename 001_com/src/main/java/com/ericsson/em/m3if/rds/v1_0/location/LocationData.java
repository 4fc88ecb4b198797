package com.ericsson.em.m3if.rds.v1_0.location;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsRestrictedString;

/**
 * Value object for location data, bound to the XML element's text.
 */
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/rds/v1_0/location", name = "locationdata")
public class LocationData extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    /**
     * With FIELD access, JAXB reads and writes this field directly as the element text, so no
     * setter is needed for binding.
     */
    @IsRestrictedString
    @javax.xml.bind.annotation.XmlValue
    private final String value;

    /**
     * No-args constructor for JAXB.
     */
    protected LocationData() {
        // JAXB assigns the final field by reflection during unmarshalling, overwriting the null
        // set here.
        this.value = null;
    }

    private LocationData(final String value) {
        this.value = value;
    }

    /**
     * Null in gives null out. No check happens here; the value is checked when validation runs.
     */
    public static LocationData fromString(final String value) {
        if (value == null) {
            return null;
        }
        return new LocationData(value);
    }

    @Override
    public String getValueAsString() {
        return value;
    }
}
