/*
 * Carries the three string inputs for inactivating one credential of an account holder, each bound
 * by JAXB to an element in identity, credentialtype, reason order. Only identity and
 * credentialType are required and NotNull, while reason may stay null. The constraint annotations
 * act only when a validator checks the object, since the setters accept any string.
 */
package com.ericsson.em.m3if.provisioning.v1_0.inactivateaccountholdercredential;

import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.IsSingleWordString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The InactivateAccountholderCredential request object is used to inactivate
 * an account holder credential.
 * The account holder credential type is specified in the credentialtype field.
 */

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "inactivateaccountholdercredentialrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "", propOrder = { "identity", "credentialType", "reason" })
public class InactivateAccountHolderCredentialRequest implements Serializable {

	private static final long serialVersionUID = 1L;

	// Required both by the XML binding and by NotNull, so an absent identity element unmarshals to
	// null and then breaks NotNull at validation.
	@NotNull
	@IsIdentity
	@XmlElement(name = "identity", required = true)
	private String identity;

	@NotNull
	@NotBlank
	@IsSingleWordString
	@Length(max = 64)
	@XmlElement(name = "credentialtype", required = true)
	private String credentialType;

	// Reason is the only field without NotNull or required = true, so an omitted reason element
	// just leaves it null.
	@Length(max = 128)
	@IsMultilineRestrictedString
	@XmlElement(name = "reason", required = false)
	private String reason;

	public String getIdentity() {
		return identity;
	}

	public void setIdentity(String identity) {
		this.identity = identity;
	}

	public String getCredentialType() {
		return credentialType;
	}

	public void setCredentialType(String credentialType) {
		this.credentialType = credentialType;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String mReason) {
		this.reason = mReason;
	}
}
