package com.ericsson.em.m3if.card.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsMaskedCardNumberString;

/**
 * Value object for masked card number, bound to the XML element's text.
 */
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_0/common", name = "maskedcardnumber")
public class MaskedCardNumberValue extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    @IsMaskedCardNumberString
    @javax.xml.bind.annotation.XmlValue
    private final String value;

    /**
     * No-args constructor for JAXB.
     */
    protected MaskedCardNumberValue() {
        // Assigned only to satisfy the final field; JAXB field access sets the text afterwards.
        this.value = null;
    }

    private MaskedCardNumberValue(final String value) {
        this.value = value;
    }

    /**
     * Null in gives null out. No check happens here; the value is checked when validation runs.
     */
    public static MaskedCardNumberValue fromString(final String value) {
        if (value == null) {
            return null;
        }
        return new MaskedCardNumberValue(value);
    }

    @Override
    public String getValueAsString() {
        return value;
    }
}
