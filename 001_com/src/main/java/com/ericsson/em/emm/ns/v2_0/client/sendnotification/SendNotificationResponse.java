package com.ericsson.em.emm.ns.v2_0.client.sendnotification;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The answer to a send: the notification is queued (a message of the notification server).
 */
@XmlRootElement(namespace = "http://www.provider.example/em/emm/ns/v2_0/sendnotification", name = "sendnotificationresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/ns/v2_0/sendnotification", name = "", propOrder = {  })
public class SendNotificationResponse implements Serializable {

    // No fields and an empty propOrder: the response is an empty element, and its arrival is the
    // only signal of success.
    private static final long serialVersionUID = 1L;
}
