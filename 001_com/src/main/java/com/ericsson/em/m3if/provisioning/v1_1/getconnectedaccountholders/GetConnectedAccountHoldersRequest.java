/*
 * Holds the getconnectedaccountholdersrequest element, which carries two optional strings,
 * identity and fri, in that order. Each string is checked by its own validator annotation when the
 * bean is validated.
 */
package com.ericsson.em.m3if.provisioning.v1_1.getconnectedaccountholders;

import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsIdentity;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "getconnectedaccountholdersrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "", propOrder = { "identity", "fri" })
public class GetConnectedAccountHoldersRequest implements Serializable
{
	private static final long serialVersionUID = 1L;

	// A static constant, so it is the same for every request and is not part of the serialized
	// instance state.
	@XmlAttribute
	public static final String version = "1.1";

	@XmlElement(name = "identity")
	@IsIdentity
	private String identity;

	@XmlElement(name = "fri")
	@IsFinancialResourceIdentifier
	private String fri;

	public GetConnectedAccountHoldersRequest()
	{
	}

	// Either argument may be null; values are stored as given and checked only when a validator
	// runs.
	public GetConnectedAccountHoldersRequest(String identity, String fri)
	{
		this.identity = identity;
		this.fri = fri;
	}

	public String getIdentity()
	{
		return identity;
	}

	public void setIdentity(String identity)
	{
		this.identity = identity;
	}

	public void setFri(String fri)
	{
		this.fri = fri;
	}

	public String getFri()
	{
		return fri;
	}
}
