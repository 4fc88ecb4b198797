package com.ericsson.em.m3if.admin.getservertimezoneoffset;

import com.ericsson.lwac.remote.jmx.Private;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * This is the JAXB class that defines the request body of the <i>GetServerTimeZoneOffset</i> operation request.
 * 
 */
@Private
@XmlRootElement(name = "getservertimezoneoffsetrequest", namespace = "http://www.ericsson.com/em/emm/admin")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/admin")
public class GetServerTimeZoneOffsetRequest implements Serializable {
	// No primitive types

	// No XML and JSON Properties
}
