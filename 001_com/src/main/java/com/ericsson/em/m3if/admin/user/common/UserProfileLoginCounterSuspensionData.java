/*
 * Holds the suspension limits for one login counter: two required counts, each limited to 0
 * through 9999, and two optional delays, each paired with its own minute-or-hour unit. JAXB binds
 * the six private fields directly in the order propOrder gives, and Bean Validation checks the
 * ranges. Bean Validation treats a null Integer as meeting Min and Max, so the optional delays are
 * range checked only when they are set.
 */
package com.ericsson.em.m3if.admin.user.common;

import com.ericsson.em.m3if.admin.common.MinuteOrHourUnit;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Login transfer Counter Suspension Data specification class for EM M3IF
 * Admin.
 *
 */
@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "userprofilelogincountersuspensiondata", namespace = "http://www.ericsson.com/em/emm/admin/user/common", propOrder = {
		"maxAllowedSuspensionAttempts", "timeDelayOnSuspensionAttempt", "timeDelayOnSuspensionAttemptUnit",
		"maxManualTimeDelayReset", "resetManualTimeDelayCounterAfter", "resetManualTimeDelayCounterAfterUnit" })
public class UserProfileLoginCounterSuspensionData implements Serializable {

	// Explicit serialization version; it must stay the same for instances serialized under it to
	// load.
	private static final long serialVersionUID = 436542222L;

	// Zero is allowed: a value of 0 passes validation, while -1 or 10000 fails.
	@Valid
	@NotNull
	@Min(0)
	@Max(9999)
	@XmlElement(name = "maxallowedsuspensionattempts", required = true)
	private Integer maxAllowedSuspensionAttempts;

	// Optional, but a value that is present must be at least 1: a value of 0 fails Min(1), while
	// leaving the field null passes.
	@Valid
	@Min(1)
	@Max(9999)
	@XmlElement(name = "timedelayonsuspensionattempt")
	private Integer timeDelayOnSuspensionAttempt;

	// The unit is a separate optional element, and no rule in this class ties its presence to
	// timeDelayOnSuspensionAttempt, so either may be set without the other.
	@Valid
	@XmlElement(name = "timedelayonsuspensionattemptunit", type = MinuteOrHourUnit.class)
	private MinuteOrHourUnit timeDelayOnSuspensionAttemptUnit;

	// Required count with the same 0 to 9999 range as maxAllowedSuspensionAttempts.
	@Valid
	@NotNull
	@Min(0)
	@Max(9999)
	@XmlElement(name = "maxmanualtimedelayreset", required = true)
	private Integer maxManualTimeDelayReset;

	// Same pattern as the suspension delay: null passes, and any other value must be 1 to 9999.
	@Valid
	@Min(1)
	@Max(9999)
	@XmlElement(name = "resetmanualtimedelaycounterafter")
	private Integer resetManualTimeDelayCounterAfter;

	// Unit for resetManualTimeDelayCounterAfter; like the other unit, it is validated
	// independently of its amount.
	@Valid
	@XmlElement(name = "resetmanualtimedelaycounterafterunit", type = MinuteOrHourUnit.class)
	private MinuteOrHourUnit resetManualTimeDelayCounterAfterUnit;

	/**
	 * Getter for maxAllowedSuspensionAttempts
	 *
	 * @return the maxAllowedSuspensionAttempts
	 */
	public Integer getMaxAllowedSuspensionAttempts() {
		return maxAllowedSuspensionAttempts;
	}

	/**
	 * Setter for maxAllowedSuspensionAttempts
	 *
	 * @param maxAllowedSuspensionAttempts
	 *            maxAllowedSuspensionAttempts
	 */
	public void setMaxAllowedSuspensionAttempts(Integer maxAllowedSuspensionAttempts) {
		// The setters take boxed Integers without range checks, so an out-of-range value such as
		// 10000 is stored and rejected only by a later validation pass.
		this.maxAllowedSuspensionAttempts = maxAllowedSuspensionAttempts;
	}

	/**
	 * Getter for timeDelayOnSuspensionAttempt
	 *
	 * @return the timeDelayOnSuspensionAttempt
	 */
	public Integer getTimeDelayOnSuspensionAttempt() {
		return timeDelayOnSuspensionAttempt;
	}

	/**
	 * Setter for timeDelayOnSuspensionAttempt
	 *
	 * @param timeDelayOnSuspensionAttempt
	 *            timeDelayOnSuspensionAttempt
	 */
	public void setTimeDelayOnSuspensionAttempt(Integer timeDelayOnSuspensionAttempt) {
		this.timeDelayOnSuspensionAttempt = timeDelayOnSuspensionAttempt;
	}

	/**
	 * Getter for timeDelayOnSuspensionAttemptUnit
	 *
	 * @return the timeDelayOnSuspensionAttemptUnit
	 */
	public MinuteOrHourUnit getTimeDelayOnSuspensionAttemptUnit() {
		return timeDelayOnSuspensionAttemptUnit;
	}

	/**
	 * Setter for timeDelayOnSuspensionAttemptUnit
	 *
	 * @param timeDelayOnSuspensionAttemptUnit
	 *            timeDelayOnSuspensionAttemptUnit
	 */
	public void setTimeDelayOnSuspensionAttemptUnit(MinuteOrHourUnit timeDelayOnSuspensionAttemptUnit) {
		this.timeDelayOnSuspensionAttemptUnit = timeDelayOnSuspensionAttemptUnit;
	}

	/**
	 * Getter for maxManualTimeDelayReset
	 *
	 * @return the maxManualTimeDelayReset
	 */
	public Integer getMaxManualTimeDelayReset() {
		return maxManualTimeDelayReset;
	}

	/**
	 * Setter for maxManualTimeDelayReset
	 *
	 * @param maxManualTimeDelayReset
	 *            maxManualTimeDelayReset
	 */
	public void setMaxManualTimeDelayReset(Integer maxManualTimeDelayReset) {
		this.maxManualTimeDelayReset = maxManualTimeDelayReset;
	}

	/**
	 * Getter for resetManualTimeDelayCounterAfter
	 *
	 * @return the resetManualTimeDelayCounterAfter
	 */
	public Integer getResetManualTimeDelayCounterAfter() {
		return resetManualTimeDelayCounterAfter;
	}

	/**
	 * Setter for resetManualTimeDelayCounterAfter
	 *
	 * @param resetManualTimeDelayCounterAfter
	 *            resetManualTimeDelayCounterAfter
	 */
	public void setResetManualTimeDelayCounterAfter(Integer resetManualTimeDelayCounterAfter) {
		this.resetManualTimeDelayCounterAfter = resetManualTimeDelayCounterAfter;
	}

	/**
	 * Getter for resetManualTimeDelayCounterAfterUnit
	 *
	 * @return the resetManualTimeDelayCounterAfterUnit
	 */
	public MinuteOrHourUnit getResetManualTimeDelayCounterAfterUnit() {
		return resetManualTimeDelayCounterAfterUnit;
	}

	/**
	 * Setter for resetManualTimeDelayCounterAfterUnit
	 *
	 * @param resetManualTimeDelayCounterAfterUnit
	 *            resetManualTimeDelayCounterAfterUnit
	 */
	public void setResetManualTimeDelayCounterAfterUnit(MinuteOrHourUnit resetManualTimeDelayCounterAfterUnit) {
		this.resetManualTimeDelayCounterAfterUnit = resetManualTimeDelayCounterAfterUnit;
	}

}
