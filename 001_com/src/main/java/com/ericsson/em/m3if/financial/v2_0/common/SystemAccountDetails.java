/*
 * Describes one system account as a JAXB-mapped, serializable value object: its type, bank domain,
 * currency, status, account type, FRI and adjustment direction. It can be built empty and filled
 * through setters, or filled at once by the seven-argument constructor, which also turns the FRI
 * text into an FRIValue. Bean Validation annotations state which fields must be present and in
 * what form, and the XML element order follows propOrder.
 */
package com.ericsson.em.m3if.financial.v2_0.common;

import com.ericsson.em.m3if.financial.v1_0.common.AdjustmentDirection;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.validators.IsCurrencyCode;
import com.ericsson.em.validators.IsSingleWordString;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://schemas.example/em/emm/financial/v2_0/common", name = "systemaccountdetails", propOrder = { "systemAccountType", "bankDomain", "currency", "status", "accountType", "fri",
		"adjustmentDirection" })
/**
 * Defines a system account
 */
@Deprecated
public class SystemAccountDetails implements Serializable {
	private static final long serialVersionUID = 1L;

	@NotNull
	@IsSingleWordString
	@XmlElement(name = "systemaccounttype", required = true)
	private String systemAccountType;

	@NotNull
	@IsSingleWordString
	@XmlElement(name = "bankdomain", required = true)
	private String bankDomain;

	// The only field without NotNull, so whether a missing currency passes validation depends on
	// IsCurrencyCode; required = true only marks the element as mandatory in a generated schema.
	@IsCurrencyCode
	@XmlElement(name = "currency", required = true)
	private String currency;

	@NotNull
	@IsSingleWordString
	@XmlElement(name = "status", required = true)
	private String status;

	@NotNull
	@IsSingleWordString
	@XmlElement(name = "accounttype", required = true)
	private String accountType;

	@Valid
	@NotNull
	@XmlElement(name = "fri", required = true)
	private FRIValue fri;

	@NotNull
	@XmlElement(name = "adjustmentdirection", required = true)
	private AdjustmentDirection adjustmentDirection;

	// JAXB needs this no-argument constructor to create instances while unmarshalling; every field
	// then starts null until it is set.
	public SystemAccountDetails() {
	}

	// Six of the seven parameters are Strings taken by position, in the same order as propOrder,
	// so swapping two of them still compiles. The fri text is parsed with FRIValue.fromString, as
	// in setFri(String).
	public SystemAccountDetails(final String systemAccountType, final String bankdomain, final String currency, final String status, final String type, final String fri, final AdjustmentDirection adjustmentDirection) {
		this.systemAccountType = systemAccountType;
		this.bankDomain = bankdomain;
		this.currency = currency;
		this.status = status;
		this.accountType = type;
		this.fri = FRIValue.fromString(fri);
		this.adjustmentDirection = adjustmentDirection;
	}

	public String getSystemAccountType() {
		return systemAccountType;
	}

	public void setSystemAccountType(String systemAccountType) {
		this.systemAccountType = systemAccountType;
	}

	public String getBankDomain() {
		return bankDomain;
	}

	public void setBankDomain(String bankDomain) {
		this.bankDomain = bankDomain;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getAccountType() {
		return accountType;
	}

	public void setAccountType(String accounttype) {
		this.accountType = accounttype;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public FRIValue getFri() {
		return fri;
	}

	// Parses the text the same way as the constructor does, whereas the other overload stores an
	// FRIValue that is already built.
	public void setFri(final String fri) {
		this.fri = FRIValue.fromString(fri);
	}

	public void setFri(final FRIValue fri) {
		this.fri = fri;
	}

	public AdjustmentDirection getAdjustmentDirection() {
		return adjustmentDirection;
	}

	public void setAdjustmentDirection(AdjustmentDirection adjustmentDirection) {
		this.adjustmentDirection = adjustmentDirection;
	}
}
