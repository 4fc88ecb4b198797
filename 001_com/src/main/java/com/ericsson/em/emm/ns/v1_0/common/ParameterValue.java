package com.ericsson.em.emm.ns.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * The value of a notification parameter, bound to the XML element's text; a sensitive value (e.g. a one-time
 * password) is marked so that logs mask it (a message of the notification server).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/ns/v1_0/common", name = "parametervalue")
public class ParameterValue extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    @XmlValue
    private final String value;

    /**
     * Bound as an attribute, so the value stays the element's only text.
     */
    @XmlAttribute(name = "sensitive")
    private final boolean sensitive;

    /**
     * No-args constructor for JAXB.
     */
    protected ParameterValue() {
        this.value = null;
        // When the attribute is missing, JAXB leaves this false, so a parameter is unmasked unless
        // it is marked.
        this.sensitive = false;
    }

    private ParameterValue(final String value, final boolean sensitive) {
        this.value = value;
        this.sensitive = sensitive;
    }

    /**
     * Null in gives null out.
     */
    public static ParameterValue fromString(final String value, final boolean sensitive) {
        // A null value gives null whatever sensitive says, so the mark is lost along with the
        // value.
        return value == null ? null : new ParameterValue(value, sensitive);
    }

    @Override
    public String getValueAsString() {
        return value;
    }

    public boolean isSensitive() {
        return sensitive;
    }
}
