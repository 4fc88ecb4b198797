/*
 * Answers the allowed query with one boolean in an allowed element of a JAXB root element, built
 * through either constructor or by unmarshalling.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccounttransactionstatisticsallowed;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * M3IF Get Account Transaction Statistics Allowed Operation Response.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "getaccounttransactionstatisticsallowedresponse")
@XmlType(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "", propOrder = { "allowed" })
public class GetAccountTransactionStatisticsAllowedResponse implements
		Serializable {

	private static final long serialVersionUID = 1L;

	// A Boolean wrapper rather than a primitive, so a missing answer stays null instead of reading
	// as false, and @NotNull then flags it during validation.
	@NotNull
	@XmlElement(name = "allowed", required = true)
	private Boolean allowed;

	//
	// Constructors
	//

	public GetAccountTransactionStatisticsAllowedResponse() {
	}

	// Passing null here yields an object that fails validation.
	public GetAccountTransactionStatisticsAllowedResponse(Boolean allowed) {
		this.allowed = allowed;
	}

	//
	// M3IF 1.0 Provisioning Interface
	//
	public Boolean getAllowed() {
		return allowed;
	}

	public void setAllowed(Boolean allowed) {
		this.allowed = allowed;
	}

}
