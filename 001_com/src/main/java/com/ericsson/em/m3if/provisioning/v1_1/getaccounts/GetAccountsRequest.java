/*
 * Maps the getaccountsrequest root element of the v1_1 provisioning namespace to a serializable
 * bean with one identity element, read and written through plain accessors.
 */
package com.ericsson.em.m3if.provisioning.v1_1.getaccounts;

import com.ericsson.em.validators.IsIdentity;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "getaccountsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "", propOrder = { "identity" })
public class GetAccountsRequest implements Serializable
{
	private static final long serialVersionUID = 1L;

	@XmlAttribute
	public static final String version = "1.1";

	@XmlElement(name = "identity")
	@IsIdentity
	private String identity;

	// JAXB builds the bean through this constructor; identity stays null until the element is read
	// or the setter runs.
	public GetAccountsRequest()
	{

	}

	// Stores the value as given, because the @IsIdentity check runs only when a validator is
	// applied to the bean.
	public GetAccountsRequest(String identity)
	{
		this.identity = identity;
	}

	public String getIdentity()
	{
		return identity;
	}

	public void setIdentity(String identity)
	{
		this.identity = identity;
	}
}
