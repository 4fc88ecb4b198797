package com.ericsson.em.m3if.provisioning.v1_0.removerecoveryemail;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Class that represents the RemoveRecoveryEmail response object
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "",
         namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
@XmlRootElement(name = "removerecoveryemailresponse",
                namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
public class RemoveRecoveryEmailResponse {

	/**
	 * Generated serial UID.
	 */
	private static final long serialVersionUID = 1L;

}
