/*
 * An empty JAXB-mapped response for removing a self-service notification receiver. It has no
 * fields, so it marshals as its bare root element and carries no data.
 */
package com.ericsson.em.m3if.notificationreceiver.v1_0.removeselfservicenotificationreceiver;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * representation of remove notification receiver response of self service request.
 *
 */
@XmlRootElement(name = "removeselfservicenotificationreceiverresponse", namespace = "http://www.ericsson.com/em/emm/notificationreceiver/v1_0")
@XmlType(namespace = "http://www.ericsson.com/em/emm/notificationreceiver/v1_0", name = "")
public class RemoveSelfServiceNotificationReceiverResponse implements Serializable {

    private static final long serialVersionUID = 1L;

}
