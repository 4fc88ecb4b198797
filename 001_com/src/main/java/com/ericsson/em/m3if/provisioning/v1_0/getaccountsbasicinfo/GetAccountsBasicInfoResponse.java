/*
 * Returns basic information for a set of accounts as a JAXB root element, writing each
 * BasicAccountInfo as an account element inside a required accounts wrapper.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccountsbasicinfo;

import com.ericsson.em.m3if.provisioning.v1_0.common.BasicAccountInfo;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * M3IF GetAccountsBasicInfo Operation Response.
 */
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "getaccountsbasicinforesponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "", propOrder = { "accounts" })
public class GetAccountsBasicInfoResponse implements Serializable {

	// No constructor sets this, so it is null until setAccounts or unmarshalling fills it, and
	// @NotNull fails validation before then; an empty list passes, null entries do not, and each
	// entry is validated in turn.
	@Valid
	@NoNullElements
	@NotNull
	@XmlElementWrapper(name = "accounts", required = true, nillable = false)
	@XmlElements(value = {
			@XmlElement(name = "account", type = BasicAccountInfo.class) })
	private List<BasicAccountInfo> accounts;

	//
	// M3IF 1.0 Provisioning Interface
	//
	public List<BasicAccountInfo> getAccounts() {
		return accounts;
	}

	// Keeps the caller's list reference rather than a copy.
	public void setAccounts(List<BasicAccountInfo> accounts) {
		this.accounts = accounts;
	}

}
