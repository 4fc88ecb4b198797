/*
 * Empty reply for the credential update, bound as the root element updatecredentialresponse; no
 * accessor type is set here, but with no members the element stays empty either way.
 */
package com.ericsson.em.m3if.provisioning.v1_0.updatecredential;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Update credential response for updateCredential operation
 * 
 * 
 *
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0",
		name = "updatecredentialresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
public class UpdateCredentialResponse implements Serializable {

	private static final long serialVersionUID = 1L;
}
