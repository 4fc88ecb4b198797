/*
 * Empty response body for the remove-username operation; it marshals to a bare
 * removeusernameresponse element in the provisioning namespace with no child content.
 */
package com.ericsson.em.m3if.provisioning.v1_0.removeusername;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "removeusernameresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
public class RemoveUsernameResponse implements Serializable{
	
	/**
	 * Fixed at 1, which keeps Java serialization compatible only while the class stays field-less.
	 */
	private static final long serialVersionUID = 1L;
	
}
