package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsRestrictedString;

/**
 * Value object for external authorization entry, bound to the XML element's text.
 */
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "externalauthorizationentry")
public class ExternalAuthorizationEntry extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    /**
     * Checked by the restricted-string rule only when validation runs. Construction accepts any
     * text, empty included.
     */
    @IsRestrictedString
    @javax.xml.bind.annotation.XmlValue
    private final String value;

    /**
     * No-args constructor for JAXB.
     */
    protected ExternalAuthorizationEntry() {
        // The value stays null unless unmarshalling fills it, so getValueAsString can return null.
        this.value = null;
    }

    private ExternalAuthorizationEntry(final String value) {
        this.value = value;
    }

    /**
     * Null in gives null out. No check happens here; the value is checked when validation runs.
     */
    public static ExternalAuthorizationEntry fromString(final String value) {
        if (value == null) {
            return null;
        }
        return new ExternalAuthorizationEntry(value);
    }

    @Override
    public String getValueAsString() {
        return value;
    }
}
