/*
 * Request message for fetching the available self-service notifications, bound to an XML root
 * element in the notification v1_1 namespace. It declares no data fields, so a marshalled request
 * is an empty element.
 */
package com.ericsson.em.m3if.notification.v1_1.getavailableselfservicenotifications;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request object param for 'Get Available SelfService Notifications by Account' operation
 */

@XmlRootElement(name = "getavailableselfservicenotificationsrequest", namespace = "http://www.ericsson.com/em/emm/notification/v1_1")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/notification/v1_1", propOrder = { "" })
public class GetAvailableSelfServiceNotificationsRequest implements Serializable {

	private static final long serialVersionUID = 1L;

	// JAXB needs this public no-argument constructor to create the object when unmarshalling.
	public GetAvailableSelfServiceNotificationsRequest() {

	}

}
