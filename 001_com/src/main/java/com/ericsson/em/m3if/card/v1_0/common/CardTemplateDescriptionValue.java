package com.ericsson.em.m3if.card.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsMultilineRestrictedString;

/**
 * Value object for card template description, bound to the XML element's text.
 */
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_0/common", name = "cardtemplatedescription")
public class CardTemplateDescriptionValue extends AbstractValueObject {

    /**
     * Changing this number breaks reading back instances serialized with the current value.
     */
    private static final long serialVersionUID = 1L;

    @IsMultilineRestrictedString
    @javax.xml.bind.annotation.XmlValue
    private final String value;

    /**
     * No-args constructor for JAXB.
     */
    protected CardTemplateDescriptionValue() {
        this.value = null;
    }

    /**
     * Private, so outside code builds instances through fromString.
     */
    private CardTemplateDescriptionValue(final String value) {
        this.value = value;
    }

    /**
     * Null in gives null out. No check happens here; the value is checked when validation runs.
     */
    public static CardTemplateDescriptionValue fromString(final String value) {
        if (value == null) {
            return null;
        }
        // Only null maps to null; an empty string or one with line breaks still yields an object.
        return new CardTemplateDescriptionValue(value);
    }

    @Override
    public String getValueAsString() {
        return value;
    }
}
