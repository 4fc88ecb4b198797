package com.ericsson.em.m3if.limit.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;

/**
 * Value object for limit details, bound to the XML element's text.
 */
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/limit/v1_0/common", name = "limitdetails")
public class LimitDetails extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    @javax.xml.bind.annotation.XmlValue
    private final String value;

    /**
     * No-args constructor for JAXB.
     */
    protected LimitDetails() {
        this.value = null;
    }

    private LimitDetails(final String value) {
        this.value = value;
    }

    /**
     * Null in gives null out. No check happens here; the value is checked when validation runs.
     */
    public static LimitDetails fromString(final String value) {
        if (value == null) {
            return null;
        }
        return new LimitDetails(value);
    }

    @Override
    public String getValueAsString() {
        return value;
    }
}
