package com.ericsson.em.m3if.externalprovider.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsRestrictedString;

/**
 * Value object for receiver type, bound to the XML element's text.
 */
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(namespace = "http://www.provider.example/em/emm/externalprovider/v1_0/common", name = "receivertype")
public class ReceiverType extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    /**
     * Checked only when Bean Validation runs; creating an instance never rejects text.
     */
    @IsRestrictedString
    @javax.xml.bind.annotation.XmlValue
    private final String value;

    /**
     * No-args constructor for JAXB.
     */
    protected ReceiverType() {
        // Assigned for the final field; JAXB fills the element text via field access.
        this.value = null;
    }

    private ReceiverType(final String value) {
        this.value = value;
    }

    /**
     * Null in gives null out. No check happens here; the value is checked when validation runs.
     */
    public static ReceiverType fromString(final String value) {
        if (value == null) {
            return null;
        }
        // Empty text is wrapped as is.
        return new ReceiverType(value);
    }

    @Override
    public String getValueAsString() {
        return value;
    }
}
