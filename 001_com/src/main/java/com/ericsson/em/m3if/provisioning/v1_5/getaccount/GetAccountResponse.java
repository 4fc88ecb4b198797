/*
 * Wraps a single AccountDetails as the v1_5 get-account response root element, with the account
 * marshalled as one account child. The account is optional: without @NotNull, a null account still
 * passes validation and JAXB omits the element, while a present one is validated in full through
 * @Valid.
 */
package com.ericsson.em.m3if.provisioning.v1_5.getaccount;

import com.ericsson.em.m3if.provisioning.v1_5.common.AccountDetails;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_5", name = "getaccountresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_5", name="", propOrder = "account")
public class GetAccountResponse implements Serializable {
	private static final long serialVersionUID = 1L;

	@Valid
	@XmlElement(name = "account")
	private AccountDetails account;

	public GetAccountResponse() {
	}

	/**
	 * Stores the given reference as is, so later changes to that AccountDetails show in this
	 * response.
	 */
	public GetAccountResponse(AccountDetails account) {
		this.account = account;
	}

	/**
	 * Get the account.
	 *
	 * @return account
	 *         account getting fetched.
	 */
	public AccountDetails getAccount() {
		return account;
	}

	/**
	 * Set the account.
	 *
	 * @param account
	 *          AccountDetails.
	 */
	public void setAccount(AccountDetails account) {
		this.account = account;
	}
}
