/*
 * Requests basic information for the accounts of one identity, together with an optional currency
 * code, as a JAXB root element whose identity element comes before currency as propOrder fixes.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccountsbasicinfo;

import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * M3IF GetAccountsBasicInfo Operation Request.
 */
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "getaccountsbasicinforequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "", propOrder = { "identity", "currency" })
public class GetAccountsBasicInfoRequest implements Serializable {

	// Mandatory: @NotNull makes Bean Validation reject a missing identity, since JAXB
	// unmarshalling does not enforce required by itself; @Valid then checks the IdentityValue's
	// own constraints.
	@Valid
	@NotNull
	@XmlElement(name = "identity", required = true, type = IdentityValue.class, nillable = false)
	private IdentityValue identity;

	// Optional: it may stay null, and @Valid checks its contents only when a value is present.
	@Valid
	@XmlElement(name = "currency", type = CurrencyCode.class)
	private CurrencyCode currency;

	//
	// M3IF 1.0 Provisioning Interface
	//
	public IdentityValue getIdentity() {
		return identity;
	}

	public void setIdentity(IdentityValue identity) {
		this.identity = identity;
	}

	public CurrencyCode getCurrency() {
		return currency;
	}

	public void setCurrency(CurrencyCode currency) {
		this.currency = currency;
	}

}
