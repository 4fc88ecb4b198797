package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsASCIIToken;

/**
 * Value object for end user token, bound to the XML element's text.
 */
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "endusertoken")
public class EndUserTokenValue extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    /**
     * Checked by IsASCIIToken rather than IsRestrictedString, and bound only by jakarta.xml.bind
     * annotations.
     */
    @IsASCIIToken
    @jakarta.xml.bind.annotation.XmlValue
    private final String value;

    /**
     * No-args constructor for JAXB.
     */
    protected EndUserTokenValue() {
        this.value = null;
    }

    /**
     * Private, so fromString is the only public way in.
     */
    private EndUserTokenValue(final String value) {
        this.value = value;
    }

    /**
     * Null in gives null out. No check happens here; the value is checked when validation runs.
     */
    public static EndUserTokenValue fromString(final String value) {
        if (value == null) {
            return null;
        }
        return new EndUserTokenValue(value);
    }

    @Override
    public String getValueAsString() {
        return value;
    }
}
