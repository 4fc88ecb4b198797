package com.ericsson.em.m3if.provisioning.v1_0.removerelative;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Object that defines a remove relation response.
 *
 */
@XmlType(name = "",
         namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
@XmlRootElement(name = "removerelationresponse",
                namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
public class RemoveRelativeResponse implements Serializable {

	/**
	 * Generated serial UID.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * RemoveRelativeResponse constructor
	 */
	public RemoveRelativeResponse() {

	}
}
