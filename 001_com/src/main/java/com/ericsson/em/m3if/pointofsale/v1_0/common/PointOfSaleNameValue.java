package com.ericsson.em.m3if.pointofsale.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsRestrictedString;

/**
 * Value object for point of sale name, bound to the XML element's text.
 */
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/pointofsale/v1_0/common", name = "pointofsalename")
public class PointOfSaleNameValue extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    @IsRestrictedString
    @javax.xml.bind.annotation.XmlValue
    private final String value;

    /**
     * No-args constructor for JAXB.
     */
    protected PointOfSaleNameValue() {
        // JAXB starts from null and then binds the element text.
        this.value = null;
    }

    /**
     * Private, so callers go through fromString, which never wraps a null.
     */
    private PointOfSaleNameValue(final String value) {
        this.value = value;
    }

    /**
     * Null in gives null out. No check happens here; the value is checked when validation runs.
     */
    public static PointOfSaleNameValue fromString(final String value) {
        if (value == null) {
            return null;
        }
        return new PointOfSaleNameValue(value);
    }

    @Override
    public String getValueAsString() {
        return value;
    }
}
