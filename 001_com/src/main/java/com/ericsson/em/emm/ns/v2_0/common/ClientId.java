package com.ericsson.em.emm.ns.v2_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * The client whose notification operations the server keeps (the application name by default), bound to the XML element's text (a message of the notification server).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/ns/v2_0/common", name = "clientid")
public class ClientId extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    @XmlValue
    private final String value;

    /**
     * No-args constructor for JAXB.
     */
    protected ClientId() {
        // On this path value starts as null, so getValueAsString can return null.
        this.value = null;
    }

    private ClientId(final String value) {
        this.value = value;
    }

    /**
     * Null in gives null out.
     */
    public static ClientId fromString(final String value) {
        // An empty string is not rejected and yields a ClientId with empty text.
        return value == null ? null : new ClientId(value);
    }

    @Override
    public String getValueAsString() {
        // May be null for an instance made by the no-args constructor.
        return value;
    }
}
