package com.ericsson.em.m3if.financial.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsRestrictedString;

/**
 * Value object for quote details, bound to the XML element's text.
 */
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common", name = "quotedetails")
public class QuoteDetails extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    /**
     * Only the jakarta XmlValue is present, so this text binding applies under the jakarta JAXB
     * API alone.
     */
    @IsRestrictedString
    @jakarta.xml.bind.annotation.XmlValue
    private final String value;

    /**
     * No-args constructor for JAXB.
     */
    protected QuoteDetails() {
        this.value = null;
    }

    /**
     * Private, so fromString is the only way for outside code to build one, and it never wraps
     * null.
     */
    private QuoteDetails(final String value) {
        this.value = value;
    }

    /**
     * Null in gives null out. No check happens here; the value is checked when validation runs.
     */
    public static QuoteDetails fromString(final String value) {
        if (value == null) {
            return null;
        }
        return new QuoteDetails(value);
    }

    @Override
    public String getValueAsString() {
        return value;
    }
}
