/*
 * Holds one balance rule for XML binding and Bean Validation: the account FRI, a threshold amount
 * and its threshold type, an enabled flag, and a target balance with a target FRI. JAXB reads and
 * writes the fields directly, so the accessor methods do not shape the XML. The setters store
 * values without checks, so the not-null and nested constraints only take effect when a validator
 * runs over an instance.
 */
package com.ericsson.em.m3if.financial.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IsBalanceRuleActive;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsRestrictedString;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * propOrder lists Java field names, not XML element names, and fixes the element order. Every
 * mapped field must appear in it, or JAXB rejects the class when it builds its context.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common", name = "balanceruleinformation", propOrder = { "accountFri" , "thresholdAmount" , "balanceThresholdType" , "isEnabled", "targetBalance", "targetFri"})
public class BalanceRuleInformation  implements Serializable {

	// Changing this value makes instances that were already serialized fail to deserialize.
	private static final long serialVersionUID = -5030689437126568835L;

	@NotNull
	@Valid
	@XmlElement(name = "accountfri", type = FRIValue.class, required = true)
	private FRIValue accountFri;
	
	@Valid
	@NotNull
	@XmlElement(name = "thresholdamount", type = MoneyDetails.class, required=true)
	private MoneyDetails thresholdAmount;
	
	@Valid
	@NotNull
	@IsRestrictedString
	@XmlElement(name = "balancethresholdtype", type = ThresholdType.class, required=true)
	private ThresholdType balanceThresholdType;
	
	@Valid
	@NotNull
	@XmlElement(name = "isenabled", type=IsBalanceRuleActive.class, required=true) 
	private IsBalanceRuleActive isEnabled;
	
	@Valid
	@NotNull
	@XmlElement(name = "targetbalance", type = MoneyDetails.class, required = true)
	private MoneyDetails targetBalance;

	@NotNull
	@Valid
	@XmlElement(name = "targetfri", type = FRIValue.class, required = true)
	private FRIValue targetFri;

	public FRIValue getAccountFri() {
		return accountFri;
	}

	public void setAccountFri(FRIValue accountFri) {
		this.accountFri = accountFri;
	}
	
	// The getter is named isEnabled and the setter setEnabled rather than following the field
	// name. Because the mapping is field-based, renaming them leaves the XML unchanged.
	public IsBalanceRuleActive isEnabled() {
		return isEnabled;
	}

	public void setEnabled(IsBalanceRuleActive enabled) {
		this.isEnabled = enabled;
	}

	public MoneyDetails getThresholdAmount() {
		return thresholdAmount;
	}

	public void setThresholdAmount(MoneyDetails thresholdAmount) {
		this.thresholdAmount = thresholdAmount;
	}

	public ThresholdType getBalanceThresholdType() {
		return balanceThresholdType;
	}

	public void setBalanceThresholdType(ThresholdType balanceThresholdType) {
		this.balanceThresholdType = balanceThresholdType;
	}

	public MoneyDetails getTargetBalance() {
		return targetBalance;
	}

	public void setTargetBalance(MoneyDetails targetBalance) {
		this.targetBalance = targetBalance;
	}

	public FRIValue getTargetFri() {
		return targetFri;
	}

	public void setTargetFri(FRIValue targetFri) {
		this.targetFri = targetFri;
	}
	
}
