/*
 * Carries the result of the overdraft charges rules query: a list of rules plus a default access
 * fee, interest rate and charges limit. JAXB binds the fields directly and writes them in
 * propOrder order, so any new field must also be added to that list. Bean validation reaches into
 * each nested value through @Valid. The accessors only store and return references, so a list
 * passed to the setter is the same list that gets marshalled.
 */
package com.ericsson.em.m3if.overdraft.v1_1.frontend.getoverdraftchargesrules;

import com.ericsson.em.m3if.overdraft.v1_0.common.AccessFee;
import com.ericsson.em.m3if.overdraft.v1_0.common.ChargesLimit;
import com.ericsson.em.m3if.overdraft.v1_0.common.Interest;
import com.ericsson.em.m3if.overdraft.v1_0.common.OverdraftChargesRule;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_1/frontend", name = "getoverdraftchargesrulesresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_1/frontend", name = "", propOrder = {
		"overdraftChargesRules", "defaultAccessFee", "defaultInterestRate", "defaultChargesLimit"
})
public class GetOverdraftChargesRulesResponse {

	// The list is written inside an overdraftchargesrules wrapper element, with one
	// overdraftchargesrule child per entry. @NotNull rejects a null list, but an empty list passes
	// it and marshals as an empty wrapper.
	@Valid
	@NotNull
	@NoNullElements
	@XmlElementWrapper(name = "overdraftchargesrules", required = true)
	@XmlElements({
		@XmlElement(name = "overdraftchargesrule", type = OverdraftChargesRule.class)
	})
	private List<OverdraftChargesRule> overdraftChargesRules;

	// The default access fee and the default interest rate must both be present, and each is
	// validated in depth through @Valid.
	@NotNull
	@Valid
	@XmlElement(name = "defaultaccessfee", type = AccessFee.class, required = true)
	private AccessFee defaultAccessFee;

	@NotNull
	@Valid
	@XmlElement(name = "defaultinterestrate", type = Interest.class, required = true)
	private Interest defaultInterestRate;

	// Unlike the other defaults, this limit may be null, and JAXB then leaves the element out of
	// the output.
	@Valid
	@XmlElement(name = "defaultchargeslimit", type = ChargesLimit.class)
	private ChargesLimit defaultChargesLimit;

	public List<OverdraftChargesRule> getOverdraftChargesRules() {
		return overdraftChargesRules;
	}
	public void setOverdraftChargesRules(List<OverdraftChargesRule> overdraftChargesRules) {
		this.overdraftChargesRules = overdraftChargesRules;
	}

	public AccessFee getDefaultAccessFee() {
		return defaultAccessFee;
	}
	public void setDefaultAccessFee(AccessFee defaultAccessFee) {
		this.defaultAccessFee = defaultAccessFee;
	}

	public Interest getDefaultInterestRate() {
		return defaultInterestRate;
	}
	public void setDefaultInterestRate(Interest defaultInterestRate) {
		this.defaultInterestRate = defaultInterestRate;
	}

	public ChargesLimit getDefaultChargesLimit() {
		return defaultChargesLimit;
	}
	public void setDefaultChargesLimit(ChargesLimit defaultChargesLimit) {
		this.defaultChargesLimit = defaultChargesLimit;
	}

}
