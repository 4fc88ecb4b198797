package com.ericsson.em.m3if.provisioning.v1_0.blockaccount;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * No accessor type is given, so default JAXB access applies; with no fields to map, the response
 * is an empty element.
 */
@XmlRootElement(name = "blockaccountresponse", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
/**
 * This is the response object for the blockaccount operation.
 */
public class BlockAccountResponse implements Serializable
{
	/**
	 * This is the serial version UID.
	 */
	private static final long serialVersionUID = 1L;

}
