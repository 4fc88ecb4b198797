package com.ericsson.em.m3if.provisioning.v1_0.activation;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Activation response for an activation request
 * 
 * 
 * @SwaggerElement name=activationresponse
 * 
 */
@Deprecated
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "activationresponse")
@XmlType(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "")
public class ActivationResponse implements Serializable {

	/**
	 * Default serial id
	 */
	private static final long serialVersionUID = 1L;
}
