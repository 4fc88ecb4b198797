package com.ericsson.em.emm.ns.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;

import java.util.Base64;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Binary data (e.g. an email logo image) as Base64 text, bound to the XML element's text (a message of the
 * notification server).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/ns/v1_0/common", name = "base64")
public class Base64Value extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    @XmlValue
    private final String value;

    /**
     * No-args constructor for JAXB.
     */
    protected Base64Value() {
        this.value = null;
    }

    private Base64Value(final String value) {
        this.value = value;
    }

    /**
     * Wraps text that is already Base64 encoded; null in gives null out.
     */
    public static Base64Value fromString(final String value) {
        // The text is not checked to be Base64 here, so bad text fails only when it is decoded.
        return value == null ? null : new Base64Value(value);
    }

    @Override
    public String getValueAsString() {
        return value;
    }

    /**
     * The decoded data.
     */
    public byte[] getValueAsByteArray() {
        // The MIME decoder skips line breaks and characters outside the alphabet, so wrapped text
        // decodes. A value JAXB left null throws here.
        return Base64.getMimeDecoder().decode(value);
    }
}
