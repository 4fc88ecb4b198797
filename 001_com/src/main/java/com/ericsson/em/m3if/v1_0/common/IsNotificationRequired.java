/*
 * Expresses whether a notification is required as a two-value enum, bound for XML by both the
 * javax and the jakarta JAXB APIs, with conversions to and from boolean.
 */
package com.ericsson.em.m3if.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlEnum
@jakarta.xml.bind.annotation.XmlEnum
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "isnotificationrequired")
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "isnotificationrequired")
public enum IsNotificationRequired {
	NOTIFICATION_REQUIRED,
	NOTIFICATION_NOT_REQUIRED;

	/**
	 * @return <code>true</code> if {@link #NOTIFICATION_REQUIRED}, <code>false</code> otherwise
	 */
	public boolean asBoolean() {
	  return this == NOTIFICATION_REQUIRED;
	}
	
	/**
	 * fromBoolean(true) gives NOTIFICATION_REQUIRED, whose asBoolean returns true again.
	 */
	public static IsNotificationRequired fromBoolean(boolean value) {
		return value ? NOTIFICATION_REQUIRED : NOTIFICATION_NOT_REQUIRED;
	}
}
