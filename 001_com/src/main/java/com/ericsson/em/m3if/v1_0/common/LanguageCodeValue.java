package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsLanguage;

/**
 * Value object for language code, bound to the XML element's text.
 */
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "languagecodevalue")
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "languagecodevalue")
public class LanguageCodeValue extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    @IsLanguage
    @javax.xml.bind.annotation.XmlValue
    @jakarta.xml.bind.annotation.XmlValue
    private final String value;

    /**
     * No-args constructor for JAXB.
     */
    protected LanguageCodeValue() {
        this.value = null;
    }

    private LanguageCodeValue(final String value) {
        this.value = value;
    }

    /**
     * Null in gives null out. No check happens here; the value is checked when validation runs.
     */
    public static LanguageCodeValue fromString(final String value) {
        if (value == null) {
            return null;
        }
        return new LanguageCodeValue(value);
    }

    @Override
    public String getValueAsString() {
        return value;
    }
}
