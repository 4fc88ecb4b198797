package com.ericsson.em.m3if.notificationreceiver.v1_0.addselfservicenotificationreceiver;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response to add self service Notification Receiver request
 *
 * <p>This class is used specifically for XML marshalling/unmarshalling across
 * the Northbound interface.</p>
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/notificationreceiver/v1_0", name = "addselfservicenotificationreceiverresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/notificationreceiver/v1_0", name = "")
public class AddSelfServiceNotificationReceiverResponse {
    // empty class
}
