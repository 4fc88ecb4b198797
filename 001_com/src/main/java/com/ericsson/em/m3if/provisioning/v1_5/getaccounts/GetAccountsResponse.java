/*
 * Returns the account list for the v1_5 get-accounts operation, using the v1_4 AccountDetails type
 * for each entry rather than the v1_5 one. Accounts are written as account elements inside a
 * required accountslist wrapper. Validation requires the list itself to be non-null, applies
 * NoNullElements to it and cascades into every entry.
 */
package com.ericsson.em.m3if.provisioning.v1_5.getaccounts;

import com.ericsson.em.m3if.provisioning.v1_4.common.AccountDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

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
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_5", name = "getaccountsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_5", name="", propOrder = "accounts")
public class GetAccountsResponse implements Serializable {
	private static final long serialVersionUID = 1L;

	@NotNull
	@NoNullElements
	@Valid
	@XmlElementWrapper(name = "accountslist", required = true)
	@XmlElements({@XmlElement(name = "account", type = AccountDetails.class)})
	private List<AccountDetails> accounts;

	public GetAccountsResponse() {
		this.accounts = new LinkedList<>();
	}

	/**
	 * Keeps the caller's list without copying it; passing null leaves a response that fails
	 * validation.
	 */
	public GetAccountsResponse(List<AccountDetails> accounts) {
		this.accounts = accounts;
	}

	/**
	 * Get the list of accounts.
	 *
	 * @return List of account details
	 */
	public List<AccountDetails> getAccounts() {
		return accounts;
	}

	/**
	 * Set the account details.
	 *
	 * @param accounts
	 *          List of account details.
	 */
	public void setAccounts(List<AccountDetails> accounts) {
		this.accounts = accounts;
	}
}
