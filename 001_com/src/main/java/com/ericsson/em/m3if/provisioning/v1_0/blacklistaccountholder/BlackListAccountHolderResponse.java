package com.ericsson.em.m3if.provisioning.v1_0.blacklistaccountholder;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Deprecated alongside its request; it has no elements, so a successful reply is just the empty
 * root element.
 */
@Deprecated
@XmlRootElement(name = "blacklistaccountholderresponse", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
/**
 * This is the response object for the blacklistaccountholder operation.
 */
public class BlackListAccountHolderResponse implements Serializable
{
	/**
	 * This is the serial version UID.
	 */
	private static final long serialVersionUID = 1L;

}
