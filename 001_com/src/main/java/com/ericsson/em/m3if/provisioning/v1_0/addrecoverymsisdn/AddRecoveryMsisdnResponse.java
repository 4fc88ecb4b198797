package com.ericsson.em.m3if.provisioning.v1_0.addrecoverymsisdn;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Parameters of the response message for addrecoverymsisdn operation
 * </p>
 */
@XmlRootElement(name = "addrecoverymsisdnresponse", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
public class AddRecoveryMsisdnResponse implements Serializable
{

	/*
	 * Serial version UID.
	 */
	private static final long serialVersionUID = 1L;

}
