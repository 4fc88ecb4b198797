/*
 * Empty JAXB root type for the send-acknowledge callback response. It has no fields, so it
 * marshals to a bare sendacknowledgeresponse element in the v2_1 callback namespace.
 */
package com.ericsson.em.m3if.callback.v2_1.sendacknowledge;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response class to send acknowledgement
 */
@Deprecated
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/callback/v2_1", name =
    "sendacknowledgeresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/callback/v2_1", name = "")
public class SendAcknowledgeResponse implements Serializable {

	/**
	 * Java serialization checks this value on read, so changing it rejects instances serialized
	 * earlier.
	 */
	private static final long serialVersionUID = 1L;
}
