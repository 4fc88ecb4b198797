package com.ericsson.em.m3if.deliverynotification.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsMultilineRestrictedString;

/**
 * Value object for delivery message, bound to the XML element's text.
 */
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/deliverynotification/v1_0/common", name = "deliverymessage")
public class DeliveryMessageValue extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    @IsMultilineRestrictedString
    @javax.xml.bind.annotation.XmlValue
    private final String value;

    /**
     * No-args constructor for JAXB.
     */
    protected DeliveryMessageValue() {
        // Set only to satisfy the final field; JAXB fills it later.
        this.value = null;
    }

    private DeliveryMessageValue(final String value) {
        this.value = value;
    }

    /**
     * Null in gives null out. No check happens here; the value is checked when validation runs.
     */
    public static DeliveryMessageValue fromString(final String value) {
        if (value == null) {
            return null;
        }
        // An empty string is wrapped as is, not turned into null.
        return new DeliveryMessageValue(value);
    }

    @Override
    public String getValueAsString() {
        return value;
    }
}
