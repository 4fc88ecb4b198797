/*
 * Request body for the registration that allows a duplicate identification, read from and written
 * to XML by JAXB straight through its fields. It carries registration details, the account holder
 * as an ISO 20022 person, a tax number and the accepted terms version, and propOrder fixes that
 * element order. The Bean Validation annotations only take effect when a validator is run on the
 * object; @Valid carries that check into the nested objects. No field is marked @NotNull, so a
 * request missing any element still passes those checks.
 */
package com.ericsson.em.m3if.provisioning.v1_1.registrationallowduplicateidentification;

import com.ericsson.em.m3if.provisioning.v1_1.common.AccountHolderRegistrationDetails;
import com.ericsson.em.validators.IsMultiWordString;
import com.ericsson.em.validators.Length;

import iso.std.iso._20022.tech.xsd.IndividualPerson10;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace="http://www.ericsson.com/em/emm/provisioning/v1_1", name="registrationallowduplicateidentificationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace="http://www.ericsson.com/em/emm/provisioning/v1_1",
	     name = "", propOrder = {"accountHolderRegistrationDetails", "accountHolder", "taxNumber", "acceptedTCVersion"})
public class RegistrationAllowDuplicateIdentificationRequest implements Serializable {

	// Java serialization compares this value on deserialization, so bytes written under a
	// different value are rejected.
	private static final long serialVersionUID = 3L;

	// Being static and final, this is one constant for the class and cannot differ between
	// instances.
	@XmlAttribute
	public static final String version = "1.1";

	// @Valid runs the details' own constraints, but a null value is not checked at all.
	@Valid
	@XmlElement(name = "accountholderregistrationdetails")
	private AccountHolderRegistrationDetails accountHolderRegistrationDetails;

	@Valid
	@XmlElement(name = "accountholder")
	private IndividualPerson10 accountHolder;

	// Besides the 64-character limit, the value must pass the custom multi-word check; null is
	// allowed.
	@Length(max = 64)
	@IsMultiWordString
	@XmlElement(name = "taxnumber")
	private String taxNumber;

	// Same checks as the tax number, with a 16-character limit.
	@Length(max = 16)
	@IsMultiWordString
	@XmlElement(name = "acceptedtcversion")
	private String acceptedTCVersion;

	// JAXB builds the object through this constructor and then fills the fields while
	// unmarshalling.
	public RegistrationAllowDuplicateIdentificationRequest() {
	}

	// Only the registration details are built from the MSISDN; the person, tax number and terms
	// version stay null until their setters are called.
	public RegistrationAllowDuplicateIdentificationRequest(String msisdn) {
		this.accountHolderRegistrationDetails = new AccountHolderRegistrationDetails(msisdn);
	}

	public AccountHolderRegistrationDetails getAccountHolderRegistrationDetails() {
		return accountHolderRegistrationDetails;
	}

	public void setAccountHolderRegistrationDetails(AccountHolderRegistrationDetails accountHolderRegistrationDetails) {
		this.accountHolderRegistrationDetails = accountHolderRegistrationDetails;
	}

	public IndividualPerson10 getAccountHolder() {
		return accountHolder;
	}

	public void setAccountHolder(IndividualPerson10 accountHolder) {
		this.accountHolder = accountHolder;
	}

	public String getTaxNumber() {
		return taxNumber;
	}

	public void setTaxNumber(String taxNumber) {
		this.taxNumber = taxNumber;
	}

	public void setAcceptedTCVersion(String acceptedTCVersion) {
		this.acceptedTCVersion = acceptedTCVersion;
	}

	public String getAcceptedTCVersion() {
		return acceptedTCVersion;
	}
}
