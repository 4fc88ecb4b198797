/*
 * Returns the settlement configuration found for a custody account together with a digital
 * verification flag, bound by JAXB as a root element in the settlement v1_0 namespace. Fields are
 * bound directly, settlementconfig before digitalverification. Validating the response requires
 * the configuration to be present and also checks the configuration's own constraints.
 */
package com.ericsson.em.m3if.settlement.v1_0.getsettlementconfigurationbycustodyaccount;

import com.ericsson.em.m3if.settlement.v1_0.common.SettlementConfig;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "getsettlementconfigurationbycustodyaccountresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "", propOrder = { "settlementConfig", "digitalVerification" })
public class GetSettlementConfigurationByCustodyAccountResponse implements Serializable {

	/**
	 * Auto generated serial
	 */
	private static final long serialVersionUID = 1L;

	// @Valid makes validation descend into the nested SettlementConfig's constraints, and @NotNull
	// rejects a response that has no configuration at all.
	@NotNull()
	@Valid
	@XmlElement(name = "settlementconfig", required = true)
	private SettlementConfig settlementConfig;

	// As a primitive this can never be null, and the initializer keeps it false for objects built
	// with the no-argument constructor.
	@XmlElement(name = "digitalverification", required = true, defaultValue = "false")
	private boolean digitalVerification = false;

	public GetSettlementConfigurationByCustodyAccountResponse() {
	}

	public GetSettlementConfigurationByCustodyAccountResponse(final SettlementConfig config, final boolean digitalVerification) {
		this.settlementConfig = config;
		this.digitalVerification = digitalVerification;
	}

	public boolean isDigitalVerification() {
		return digitalVerification;
	}

	public SettlementConfig getSettlementConfig() {
		return settlementConfig;
	}

	public void setSettlementConfig(final SettlementConfig settlementConfig) {
		this.settlementConfig = settlementConfig;
	}

	public void setDigitalVerification(final boolean digitalVerification) {
		this.digitalVerification = digitalVerification;
	}

}
