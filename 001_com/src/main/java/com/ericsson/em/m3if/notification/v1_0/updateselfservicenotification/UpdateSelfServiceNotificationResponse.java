/*
 * Empty reply body for the update. With no instance fields, JAXB marshals it as a bare root
 * element in the notification namespace, and the fixed serialVersionUID keeps the serialized
 * form's version id stable.
 */
package com.ericsson.em.m3if.notification.v1_0.updateselfservicenotification;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/notification/v1_0", name = "updateselfservicenotificationresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/notification/v1_0", name = "")
public class UpdateSelfServiceNotificationResponse implements Serializable {
	private static final long serialVersionUID = -1472534154466215906L;
}
