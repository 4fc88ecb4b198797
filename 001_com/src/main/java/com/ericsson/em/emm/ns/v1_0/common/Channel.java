package com.ericsson.em.emm.ns.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * The channel a notification goes out on, the name of a NotificationChannelType (e.g. SMS, EMAIL), bound to the XML element's text (a message of the notification server).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/ns/v1_0/common", name = "channel")
public class Channel extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    @XmlValue
    private final String value;

    /**
     * No-args constructor for JAXB.
     */
    protected Channel() {
        // JAXB sets the final field afterwards by reflection; the null here is only the starting
        // value.
        this.value = null;
    }

    private Channel(final String value) {
        this.value = value;
    }

    /**
     * Null in gives null out.
     */
    public static Channel fromString(final String value) {
        // The name is not checked against the channel types; any text is wrapped.
        return value == null ? null : new Channel(value);
    }

    @Override
    public String getValueAsString() {
        return value;
    }
}
