package com.ericsson.em.m3if.provisioning.v1_0.addrecoveryemail;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Parameters of the response message for addrecoveryemail operation
 * </p>
 */
@XmlRootElement(name = "addrecoveryemailresponse", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
public class AddRecoveryEmailResponse implements Serializable
{

	/*
	 * Serial version UID.
	 */
	private static final long serialVersionUID = 1L;

}
