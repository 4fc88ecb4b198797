package com.ericsson.em.emm.ns.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * The default message text of a notification operation, with its {parameter} places, bound to the XML element's text (a message of the notification server).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/ns/v1_0/common", name = "notificationmessage")
public class NotificationMessage extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    @XmlValue
    private final String value;

    /**
     * No-args constructor for JAXB.
     */
    protected NotificationMessage() {
        // JAXB sets the final field afterwards by reflection, so this null is only the starting
        // value.
        this.value = null;
    }

    private NotificationMessage(final String value) {
        this.value = value;
    }

    /**
     * Null in gives null out.
     */
    public static NotificationMessage fromString(final String value) {
        // The text is wrapped as given; its {parameter} places are not checked here.
        return value == null ? null : new NotificationMessage(value);
    }

    @Override
    public String getValueAsString() {
        return value;
    }
}
