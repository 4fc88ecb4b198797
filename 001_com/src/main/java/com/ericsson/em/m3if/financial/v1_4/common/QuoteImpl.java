package com.ericsson.em.m3if.financial.v1_4.common;

import com.ericsson.em.emm.util.AbstractValueObject;

/**
 * Value object for quote impl, bound to the XML element's text.
 */
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_4/common", name = "quoteimpl")
public class QuoteImpl extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    @jakarta.xml.bind.annotation.XmlValue
    private final String value;

    /**
     * No-args constructor for JAXB.
     */
    protected QuoteImpl() {
        this.value = null;
    }

    private QuoteImpl(final String value) {
        this.value = value;
    }

    /**
     * Null in gives null out. No check happens here; the value is checked when validation runs.
     */
    public static QuoteImpl fromString(final String value) {
        if (value == null) {
            return null;
        }
        return new QuoteImpl(value);
    }

    @Override
    public String getValueAsString() {
        return value;
    }
}
