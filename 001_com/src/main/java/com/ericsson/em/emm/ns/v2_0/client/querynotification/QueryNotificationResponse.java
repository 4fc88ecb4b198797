/*
 * Returns the text of a queried notification under the root element of a query response, with JAXB
 * binding the single field directly.
 */
package com.ericsson.em.emm.ns.v2_0.client.querynotification;

import com.ericsson.em.emm.ns.v2_0.common.NotificationText;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The text of the queried notification (a message of the notification server).
 */
@XmlRootElement(namespace = "http://www.provider.example/em/emm/ns/v2_0/querynotification", name = "querynotificationresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/ns/v2_0/querynotification", name = "", propOrder = { "text" })
public class QueryNotificationResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // Not marked required, so a response lacking the text element leaves this null; check for null
    // before calling getValueAsString.
    @XmlElement(name = "text")
    private NotificationText text;

    public NotificationText getText() {
        return text;
    }

    public void setText(final NotificationText text) {
        this.text = text;
    }
}
