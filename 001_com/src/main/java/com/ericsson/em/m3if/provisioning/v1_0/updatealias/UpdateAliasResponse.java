/*
 * Empty reply for the alias update, marshalled as the root element updatealiasresponse; with no
 * bound fields the element has no child content.
 */
package com.ericsson.em.m3if.provisioning.v1_0.updatealias;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Update User Alias Response
 * 
 * 
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0",
		name = "updatealiasresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
public class UpdateAliasResponse implements Serializable {

	/**
	 * Kept at 1L so serialised instances stay compatible.
	 */
	private static final long serialVersionUID = 1L;

}
