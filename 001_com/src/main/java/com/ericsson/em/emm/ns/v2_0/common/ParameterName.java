package com.ericsson.em.emm.ns.v2_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * The name of a notification parameter, bound to the XML element's text (a message of the notification server).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/ns/v2_0/common", name = "parametername")
public class ParameterName extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    @XmlValue
    private final String value;

    /**
     * No-args constructor for JAXB.
     */
    protected ParameterName() {
        // On this path value starts as null, so getValueAsString can return null.
        this.value = null;
    }

    private ParameterName(final String value) {
        this.value = value;
    }

    /**
     * Null in gives null out.
     */
    public static ParameterName fromString(final String value) {
        // An empty string is not rejected and yields a ParameterName with empty text.
        return value == null ? null : new ParameterName(value);
    }

    @Override
    public String getValueAsString() {
        // May be null for an instance made by the no-args constructor.
        return value;
    }
}
