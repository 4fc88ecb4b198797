/*
 * Defines the empty JAXB root element that answers a set-preferred-notification-channel request in
 * the notification v1_0 namespace; it declares no fields, so it marshals to an element with no
 * children.
 */
package com.ericsson.em.m3if.notification.v1_0.setpreferrednotificationchannel;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * A response message interface for the set Preferred Notification Channel 
 * service operation.
 * 
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/notification/v1_0", name = "setpreferrednotificationchannelresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/notification/v1_0")
public class SetPreferredNotificationChannelResponse implements Serializable
{
    /**
     * Fixed serialization version for this field-less class, so serialized instances stay readable
     * as long as the value is unchanged.
     */
    private static final long serialVersionUID = 1L;
}
