package com.ericsson.em.m3if.notificationreceiver.v1_0.updateselfservicenotificationreceiver;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * representation of update self service response.
 *
 */
@XmlRootElement(name = "updateselfservicenotificationreceiverresponse", namespace = "http://www.ericsson.com/em/emm/notificationreceiver/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/notificationreceiver/v1_0", name = "")
public class UpdateSelfServiceNotificationReceiverResponse {
}
