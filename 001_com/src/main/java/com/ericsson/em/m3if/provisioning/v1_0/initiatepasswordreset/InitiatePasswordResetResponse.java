/*
 * Marshals to an empty root element, because it declares no bound fields besides the serialization
 * version, which is static and so not written to XML.
 */
package com.ericsson.em.m3if.provisioning.v1_0.initiatepasswordreset;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "initiatepasswordresetresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "")
public class InitiatePasswordResetResponse implements Serializable {

	private static final long serialVersionUID = 1L;

}
