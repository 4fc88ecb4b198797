/*
 * Wraps the connected account holders of a lookup as a list of ConnectedAccountHolderDetails,
 * marshalled inside accountholderlist with one accountholder element for each.
 */
package com.ericsson.em.m3if.provisioning.v1_1.getconnectedaccountholders;

import com.ericsson.em.m3if.provisioning.v1_1.common.ConnectedAccountHolderDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "getconnectedaccountholdersresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "", propOrder = { "accountHolders" })
@Deprecated
public class GetConnectedAccountHoldersResponse implements Serializable
{
	private static final long serialVersionUID = 1L;

	// @Valid cascades into each holder's own constraints. XmlElements lists a single type, so
	// every entry maps to the same accountholder name.
	@Valid
	@NoNullElements
	@XmlElementWrapper(name = "accountholderlist")
	@XmlElements({ @XmlElement(name = "accountholder", type = ConnectedAccountHolderDetails.class) })
	private List<ConnectedAccountHolderDetails> accountHolders;

	public GetConnectedAccountHoldersResponse()
	{
		// Begins with an empty list, so XML with no wrapper element still yields an empty list
		// rather than null.
		this.accountHolders = new LinkedList<>();
	}

	public GetConnectedAccountHoldersResponse(List<ConnectedAccountHolderDetails> accountHolders)
	{
		// Stores the given list by reference without copying; a null list is kept, and the wrapper
		// is then left out when marshalled.
		this.accountHolders = accountHolders;
	}

	public List<ConnectedAccountHolderDetails> getAccountHolders()
	{
		return accountHolders;
	}

	public void setAccountHolders(List<ConnectedAccountHolderDetails> accountHolders)
	{
		this.accountHolders = accountHolders;
	}
}
