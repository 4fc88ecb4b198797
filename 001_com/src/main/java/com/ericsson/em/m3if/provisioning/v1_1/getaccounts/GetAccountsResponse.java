/*
 * Holds the getaccountsresponse payload as a list of AccountDetails, written inside an
 * accountslist wrapper with one account element per entry.
 */
package com.ericsson.em.m3if.provisioning.v1_1.getaccounts;

import com.ericsson.em.m3if.provisioning.v1_1.common.AccountDetails;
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

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "getaccountsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "", propOrder = { "accounts" })
public class GetAccountsResponse implements Serializable
{
	private static final long serialVersionUID = 1L;

	// @Valid cascades Bean Validation into each AccountDetails, so one bad entry fails the whole
	// response.
	@Valid
	@NoNullElements
	@XmlElementWrapper(name = "accountslist")
	@XmlElements({ @XmlElement(name = "account", type = AccountDetails.class) })
	private List<AccountDetails> accounts;

	public GetAccountsResponse()
	{
		// Starts with an empty list, so callers can add entries at once and an unmarshalled
		// response with no wrapper reads as empty, not null.
		this.accounts = new LinkedList<>();
	}

	public GetAccountsResponse(List<AccountDetails> accounts)
	{
		// Keeps the caller's list by reference, so later changes to it show here; null is stored
		// as is.
		this.accounts = accounts;
	}

	public List<AccountDetails> getAccounts()
	{
		return accounts;
	}

	public void setAccounts(List<AccountDetails> accounts)
	{
		this.accounts = accounts;
	}
}
