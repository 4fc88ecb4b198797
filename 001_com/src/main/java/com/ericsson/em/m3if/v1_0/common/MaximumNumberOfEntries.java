/*
 * Wraps a primitive int as an XML element's text through javax JAXB. No validation constraint
 * applies, so any int is accepted.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;

/**
 * Value object for maximum number of entries, bound to the XML element's text.
 */
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "maximumnumberofentries")
public class MaximumNumberOfEntries extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    @javax.xml.bind.annotation.XmlValue
    private final int value;

    /**
     * No-args constructor for JAXB.
     */
    protected MaximumNumberOfEntries() {
        // A primitive cannot be null, so the JAXB path starts at 0. As a result getValueAsString
        // gives "0" here, never null.
        this.value = 0;
    }

    private MaximumNumberOfEntries(final int value) {
        this.value = value;
    }

    public static MaximumNumberOfEntries fromInteger(final int value) {
        return new MaximumNumberOfEntries(value);
    }

    @Override
    public String getValueAsString() {
        return String.valueOf(value);
    }

    public int getValue() {
        return value;
    }
}
