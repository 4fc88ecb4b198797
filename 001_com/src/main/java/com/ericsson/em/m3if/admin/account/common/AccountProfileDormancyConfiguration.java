/*
 * Holds one profile's dormancy and inactivity-fee settings as a serializable object that JAXB
 * binds to XML. Binding works directly on the fields, so the getters and setters play no part in
 * marshalling, and propOrder fixes the element order. The Bean Validation annotations on the
 * fields set the allowed ranges, but they are checked only when a validator runs. The setters
 * themselves do not enforce them.
 */
package com.ericsson.em.m3if.admin.account.common;

import com.ericsson.em.m3if.admin.common.ReminderDayValue;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Value object containing all profile dormancy configuration information used by a profile.
 */
@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/account/common", name = "accountprofiledormancyconfiguration", propOrder = {
		"enableDormancyExclusionConfiguration",
		"daysForDormant",
		"dormancyReminderDays",
		"enablePreventDormancyOnPositiveBalance",
		"minimumInactivityDaysForFee",
		"inactivityWarningDays",
		"inactivityFeeDayOfMonth"
})
public class AccountProfileDormancyConfiguration implements Serializable {
	// Changing this value makes instances serialized with the old value fail to deserialize.
	private static final long serialVersionUID = 1L;

	// Properties
	/**
	 * Indicates whether dormancy exclusion configuration is enabled.
	 */
	@XmlElement(name = "enabledormancyexclusionconfiguration")
	private Boolean enableDormancyExclusionConfiguration = false;

	/**
	 * The profile's days for dormant.
	 */
	@Min(1)
	@XmlElement(name = "daysfordormant")
	private Integer daysForDormant;

	/**
	 * The profile's dormancy reminder days.
	 */
	@Valid
	@NoNullElements
	@XmlElementWrapper(name = "dormancyreminderdays")
	@XmlElements({
			// Each wrapped child element becomes one ReminderDayValue. @NoNullElements rejects
			// null entries, and @Valid cascades validation into every element. This list has no
			// initializer, so it stays null until it is set or unmarshalled.
			@XmlElement(name = "dormancyreminderday", required = true, type = ReminderDayValue.class)
	})
	private List<ReminderDayValue> dormancyReminderDays;

	/**
	 * The profile's prevent dormancy on positive balance flag.
	 */
	@XmlElement(name = "enablepreventdormancyonpositivebalance")
	private Boolean enablePreventDormancyOnPositiveBalance = false;

	/**
	 * The profile's minimum days of inactivity to be charged an "inactivity fee".
	 */
	@XmlElement(name = "minimuminactivitydaysforfee")
	private Integer minimumInactivityDaysForFee;

	/**
	 * The profile inactivity warning days.
	 */
	@Valid
	@NoNullElements
	@XmlElementWrapper(name = "inactivitywarningdays")
	@XmlElements({
			// Same binding and checks as the dormancy reminders. This list starts empty rather
			// than null, but the setter can still replace it with null.
			@XmlElement(name = "inactivitywarningday", required = true, type = ReminderDayValue.class)
	})
	private List<ReminderDayValue> inactivityWarningDays = new ArrayList<>();

	/**
	 * The profile's day of month for charging of inactivity fee.
	 */
	@Min(1)
	@Max(28)
	@XmlElement(name = "inactivityfeedayofmonth")
	private Integer inactivityFeeDayOfMonth;

	// Starts as false, but the setter accepts null, so auto-unboxing the result can throw a
	// NullPointerException.
	public Boolean getEnableDormancyExclusionConfiguration() {
		return enableDormancyExclusionConfiguration;
	}

	public void setEnableDormancyExclusionConfiguration(Boolean enableDormancyExclusionConfiguration) {
		this.enableDormancyExclusionConfiguration = enableDormancyExclusionConfiguration;
	}

	public Integer getDaysForDormant() {
		return daysForDormant;
	}

	// @Min(1) is checked only during validation. A null value passes it, and 0 or a negative
	// number fails it.
	public void setDaysForDormant(Integer daysForDormant) {
		this.daysForDormant = daysForDormant;
	}

	// Returns the stored list itself, so changes the caller makes to it also change this object.
	public List<ReminderDayValue> getDormancyReminderDays() {
		return dormancyReminderDays;
	}

	// Stores the caller's list reference without copying it.
	public void setDormancyReminderDays(List<ReminderDayValue> dormancyReminderDays) {
		this.dormancyReminderDays = dormancyReminderDays;
	}

	public Boolean getEnablePreventDormancyOnPositiveBalance() {
		return enablePreventDormancyOnPositiveBalance;
	}

	public void setEnablePreventDormancyOnPositiveBalance(Boolean enablePreventDormancyOnPositiveBalance) {
		this.enablePreventDormancyOnPositiveBalance = enablePreventDormancyOnPositiveBalance;
	}

	public Integer getMinimumInactivityDaysForFee() {
		return minimumInactivityDaysForFee;
	}

	// Has no range constraint, so validation accepts any value, including zero, negatives or null.
	public void setMinimumInactivityDaysForFee(Integer minimumInactivityDaysForFee) {
		this.minimumInactivityDaysForFee = minimumInactivityDaysForFee;
	}

	public List<ReminderDayValue> getInactivityWarningDays() {
		return inactivityWarningDays;
	}

	public void setInactivityWarningDays(List<ReminderDayValue> inactivityWarningDays) {
		this.inactivityWarningDays = inactivityWarningDays;
	}

	public Integer getInactivityFeeDayOfMonth() {
		return inactivityFeeDayOfMonth;
	}

	// Validation limits the value to 1 through 28. For example, 28 passes and 31 fails, which
	// keeps the day present in every month, February included.
	public void setInactivityFeeDayOfMonth(Integer inactivityFeeDayOfMonth) {
		this.inactivityFeeDayOfMonth = inactivityFeeDayOfMonth;
	}
}
