/*
 * Empty acknowledgement for the credential reset; a bare resetcredentialwithotpresponse element in
 * the provisioning namespace, with JAXB's default member access since no accessor type is
 * declared.
 */
package com.ericsson.em.m3if.provisioning.v1_0.resetcredentialwithotp;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "resetcredentialwithotpresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
public class ResetCredentialWithOtpResponse implements Serializable {

	private static final long serialVersionUID = 1L;
	
}
