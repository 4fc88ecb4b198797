package com.ericsson.em.m3if.externalinstrument.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsRestrictedString;

/**
 * Value object for additional information name, bound to the XML element's text.
 */
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_0/common", name = "additionalinformationname")
public class AdditionalInformationNameValue extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    @IsRestrictedString
    @javax.xml.bind.annotation.XmlValue
    private final String value;

    /**
     * No-args constructor for JAXB.
     */
    protected AdditionalInformationNameValue() {
        // Assigned only because the field is final; JAXB field access sets the text afterwards.
        this.value = null;
    }

    private AdditionalInformationNameValue(final String value) {
        this.value = value;
    }

    /**
     * Null in gives null out. No check happens here; the value is checked when validation runs.
     */
    public static AdditionalInformationNameValue fromString(final String value) {
        if (value == null) {
            return null;
        }
        // An empty string is wrapped as is.
        return new AdditionalInformationNameValue(value);
    }

    @Override
    public String getValueAsString() {
        return value;
    }
}
