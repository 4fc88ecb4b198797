/*
 * Empty reply for the relative update, marshalled as the root element updaterelativeresponse; the
 * class has no instance fields, so the element has no content.
 */
package com.ericsson.em.m3if.provisioning.v1_0.updaterelative;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Update relative response for updateRelative operation
 * 
 * 
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0",
		name = "updaterelativeresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
public class UpdateRelativeResponse implements Serializable {

	private static final long serialVersionUID = 1L;
}
