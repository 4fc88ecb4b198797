package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsMultilineRestrictedString;

/**
 * Value object for invoice description, bound to the XML element's text.
 */
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "invoicedescription")
public class InvoiceDescriptionValue extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    /**
     * Checked against the multiline rule only when validation runs; fromString stores the text
     * unchanged, an empty one included.
     */
    @IsMultilineRestrictedString
    @javax.xml.bind.annotation.XmlValue
    private final String value;

    /**
     * No-args constructor for JAXB.
     */
    protected InvoiceDescriptionValue() {
        // The final field stays null here; the binder fills it from the element text on unmarshal.
        this.value = null;
    }

    private InvoiceDescriptionValue(final String value) {
        this.value = value;
    }

    /**
     * Null in gives null out. No check happens here; the value is checked when validation runs.
     */
    public static InvoiceDescriptionValue fromString(final String value) {
        if (value == null) {
            return null;
        }
        return new InvoiceDescriptionValue(value);
    }

    @Override
    public String getValueAsString() {
        return value;
    }
}
