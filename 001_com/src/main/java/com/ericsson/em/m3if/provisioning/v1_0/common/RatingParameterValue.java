package com.ericsson.em.m3if.provisioning.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsRestrictedString;

/**
 * Value object for rating parameter, bound to the XML element's text.
 */
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0/common", name = "ratingparametervalue")
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0/common", name = "ratingparametervalue")
public class RatingParameterValue extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    /**
     * Annotated for both javax and jakarta JAXB so either runtime binds the element text to this
     * field; edits to the binding must be mirrored in both sets.
     */
    @IsRestrictedString
    @javax.xml.bind.annotation.XmlValue
    @jakarta.xml.bind.annotation.XmlValue
    private final String value;

    /**
     * No-args constructor for JAXB.
     */
    protected RatingParameterValue() {
        this.value = null;
    }

    /**
     * Private, so the only way in from outside is fromString, which passes null through as null.
     */
    private RatingParameterValue(final String value) {
        this.value = value;
    }

    /**
     * Null in gives null out. No check happens here; the value is checked when validation runs.
     */
    public static RatingParameterValue fromString(final String value) {
        if (value == null) {
            return null;
        }
        return new RatingParameterValue(value);
    }

    @Override
    public String getValueAsString() {
        return value;
    }
}
