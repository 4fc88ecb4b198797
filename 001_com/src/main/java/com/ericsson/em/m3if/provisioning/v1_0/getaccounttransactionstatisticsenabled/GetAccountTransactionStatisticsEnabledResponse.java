/*
 * Answers the enabled query with one boolean in an enabled element of a JAXB root element, built
 * through either constructor or by unmarshalling.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccounttransactionstatisticsenabled;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * M3IF Get Account Transaction Statistics Enabled Operation Response.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "getaccounttransactionstatisticsenabledresponse")
@XmlType(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "", propOrder = { "enabled" })
public class GetAccountTransactionStatisticsEnabledResponse implements
		Serializable {

	private static final long serialVersionUID = 1L;

	// A Boolean wrapper rather than a primitive, so a missing answer stays null instead of reading
	// as false, and @NotNull then flags it during validation.
	@NotNull
	@XmlElement(name = "enabled", required = true)
	private Boolean enabled;

	//
	// Constructors
	//

	public GetAccountTransactionStatisticsEnabledResponse() {
	}

	// Passing null here yields an object that fails validation.
	public GetAccountTransactionStatisticsEnabledResponse(Boolean enabled) {
		this.enabled = enabled;
	}

	//
	// M3IF 1.0 Provisioning Interface
	//
	public Boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

}
