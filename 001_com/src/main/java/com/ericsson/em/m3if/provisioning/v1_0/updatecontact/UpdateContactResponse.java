/*
 * Empty reply for the contact update, marshalled through JAXB field access as the root element
 * updatecontactresponse, which has no child content because the class declares no instance fields.
 */
package com.ericsson.em.m3if.provisioning.v1_0.updatecontact;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Update contact response for updateContact operation
 * 
 * 
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0",
		name = "updatecontactresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
public class UpdateContactResponse implements Serializable {

	/**
	 * Explicit value; keep it unchanged so that previously serialised instances still deserialise.
	 */
	private static final long serialVersionUID = 5092750926466119793L;

}
