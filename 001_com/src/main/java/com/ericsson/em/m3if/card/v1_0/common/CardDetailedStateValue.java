package com.ericsson.em.m3if.card.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsRestrictedString;

/**
 * Value object for card detailed state, bound to the XML element's text.
 */
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_0/common", name = "carddetailedstate")
public class CardDetailedStateValue extends AbstractValueObject {

    /**
     * Changing this number breaks reading back instances serialized with the current value.
     */
    private static final long serialVersionUID = 1L;

    @IsRestrictedString
    @javax.xml.bind.annotation.XmlValue
    private final String value;

    /**
     * No-args constructor for JAXB.
     */
    protected CardDetailedStateValue() {
        this.value = null;
    }

    /**
     * Private, so outside code builds instances through fromString.
     */
    private CardDetailedStateValue(final String value) {
        this.value = value;
    }

    /**
     * Null in gives null out. No check happens here; the value is checked when validation runs.
     */
    public static CardDetailedStateValue fromString(final String value) {
        if (value == null) {
            return null;
        }
        // Only null maps to null; an empty or blank string still yields an object.
        return new CardDetailedStateValue(value);
    }

    @Override
    public String getValueAsString() {
        return value;
    }
}
