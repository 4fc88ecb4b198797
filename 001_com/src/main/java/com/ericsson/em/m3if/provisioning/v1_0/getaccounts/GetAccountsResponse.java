/*
 * Returns the accounts found by a GetAccounts call as a JAXB root element, writing each
 * AccountDetails as an account element inside an accountslist wrapper.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccounts;

import com.ericsson.em.m3if.provisioning.v1_0.common.AccountDetails;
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

/**
 * M3IF GetAccounts Operation Response.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "getaccountsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "", propOrder = { "accounts" })
public class GetAccountsResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	// @Valid cascades Bean Validation into every AccountDetails in the list, and the list itself
	// may hold no null entries.
	@Valid
	@NoNullElements
	@XmlElementWrapper(name = "accountslist")
	@XmlElements(value = {
			@XmlElement(name = "account", type = AccountDetails.class) })
	private List<AccountDetails> accounts;

	//
	// Constructors
	//

	public GetAccountsResponse() {
		// Starts empty rather than null, so callers can add to getAccounts() directly.
		accounts = new LinkedList<AccountDetails>();
	}

	// Stores the given reference as is, so later changes the caller makes to that list show up
	// here, and a null argument stays null.
	public GetAccountsResponse(List<AccountDetails> accounts) {
		this.accounts = accounts;
	}

	//
	// M3IF 1.0 Provisioning Interface
	//
	public List<AccountDetails> getAccounts() {
		return accounts;
	}

	public void setAccounts(List<AccountDetails> accounts) {
		this.accounts = accounts;
	}

}
