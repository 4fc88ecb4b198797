/*
 * Holds the input of the overdraft charges rules query as a JAXB root element. JAXB binds its
 * fields directly and writes them in propOrder order: provider first, then currency.
 */
package com.ericsson.em.m3if.overdraft.v1_1.frontend.getoverdraftchargesrules;

import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_1/frontend", name = "getoverdraftchargesrulesrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_1/frontend", name = "", propOrder = {
		"overdraftProvider", "currency"
})
public class GetOverdraftChargesRulesRequest {

	// Optional and may stay null. When it is present, @Valid also checks the constraints of the
	// IdentityValue itself.
	@Valid
	@XmlElement(name = "overdraftprovider", type = IdentityValue.class)
	private IdentityValue overdraftProvider;

	// Currency must be set. Here required = true only marks the element as mandatory in the
	// generated schema, while @NotNull is what rejects a missing value during bean validation.
	@NotNull
	@Valid
	@XmlElement(name = "currency", type = CurrencyCode.class, required = true)
	private CurrencyCode currency;

	public IdentityValue getOverdraftProvider() {
		return overdraftProvider;
	}
	public void setOverdraftProvider(IdentityValue overdraftProvider) {
		this.overdraftProvider = overdraftProvider;
	}

	public CurrencyCode getCurrency() {
		return currency;
	}
	public void setCurrency(CurrencyCode currency) {
		this.currency = currency;
	}

}
