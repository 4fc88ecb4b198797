package com.ericsson.em.m3if.v1_1.common;

import com.ericsson.em.emm.util.AbstractValueObject;

/**
 * Value object for overdraft info, bound to the XML element's text.
 */
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_1/common", name = "overdraftinfo")
public class OverdraftInfo extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    @jakarta.xml.bind.annotation.XmlValue
    private final String value;

    /**
     * No-args constructor for JAXB.
     */
    protected OverdraftInfo() {
        this.value = null;
    }

    private OverdraftInfo(final String value) {
        this.value = value;
    }

    /**
     * Null in gives null out. No check happens here; the value is checked when validation runs.
     */
    public static OverdraftInfo fromString(final String value) {
        if (value == null) {
            return null;
        }
        return new OverdraftInfo(value);
    }

    @Override
    public String getValueAsString() {
        return value;
    }
}
