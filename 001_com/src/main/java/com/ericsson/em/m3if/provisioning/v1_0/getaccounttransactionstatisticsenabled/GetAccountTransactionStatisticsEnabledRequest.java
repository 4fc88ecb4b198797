/*
 * Asks whether transaction statistics are enabled for one account, named by the FRIValue in its
 * single accountfri element; JAXB builds it through the no-argument constructor and fills the
 * field directly.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccounttransactionstatisticsenabled;

import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * M3IF Get Account Transaction Statistics Enabled Operation Request.
 */
@Private
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "getaccounttransactionstatisticsenabledrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "", propOrder = { "accountFri" })
public class GetAccountTransactionStatisticsEnabledRequest implements
		Serializable {

	private static final long serialVersionUID = 1L;

	// Bean Validation rejects the null that the no-argument constructor leaves, and @Valid
	// cascades into the FRIValue's own constraints; required = true alone does not stop JAXB
	// accepting a missing element.
	@NotNull
	@Valid
	@XmlElement(name = "accountfri", type = FRIValue.class, required = true)
	private FRIValue accountFri;

	//
	// Constructors
	//

	public GetAccountTransactionStatisticsEnabledRequest() {
	}

	// Convenience form for callers; it does not check its argument for null.
	public GetAccountTransactionStatisticsEnabledRequest(FRIValue accountFri) {
		this.accountFri = accountFri;
	}

	//
	// M3IF 1.0 Provisioning Interface
	//
	public FRIValue getAccountFri() {
		return accountFri;
	}

	public void setAccountFri(FRIValue accountFri) {
		this.accountFri = accountFri;
	}

}
