/*
 * Carries the account number and bank code used to look up a settlement configuration by custody
 * account, as an XML root element in the settlement v1_0 namespace. JAXB reads and writes the two
 * fields directly, accountnumber first and then bankcode. The bean validation annotations on the
 * fields are checked apart from XML binding.
 */
package com.ericsson.em.m3if.settlement.v1_0.getsettlementconfigurationbycustodyaccount;

import com.ericsson.em.validators.IsBankAccount;
import com.ericsson.em.validators.IsBankCode;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "getsettlementconfigurationbycustodyaccountrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "", propOrder = { "accountNumber", "bankCode" })
public class GetSettlementConfigurationByCustodyAccountRequest implements Serializable {

	/**
	 * Auto generated serial
	 */
	private static final long serialVersionUID = 1L;

	@IsBankAccount
	@XmlElement(name = "accountnumber", required = true)
	private String accountNumber;

	// Unlike accountnumber, bankcode is not marked required, so a request may leave it out and the
	// field stays null.
	@IsBankCode
	@XmlElement(name = "bankcode")
	private String bankCode;

	public GetSettlementConfigurationByCustodyAccountRequest() {

	}

	// Takes the fields in the same order as the XML elements.
	public GetSettlementConfigurationByCustodyAccountRequest(final String accountNumber, final String bankCode) {
		super();
		this.accountNumber = accountNumber;
		this.bankCode = bankCode;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public String getBankCode() {
		return bankCode;
	}

	public void setAccountNumber(final String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public void setBankCode(final String bankCode) {
		this.bankCode = bankCode;
	}
}
