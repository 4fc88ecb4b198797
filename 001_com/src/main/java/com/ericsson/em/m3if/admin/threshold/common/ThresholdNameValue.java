/*
 * Same shape as the description value but for threshold names, with a length constraint of at most
 * 64 instead of 512.
 */
package com.ericsson.em.m3if.admin.threshold.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.lwac.remote.jmx.Private;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * The name of a threshold.
 * 
 */
@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/threshold/common", name = "thresholdname")
public class ThresholdNameValue extends AbstractValueObject {

	@XmlValue
	@IsRestrictedString
	@Length(max = 64)
	private String value;

	public ThresholdNameValue() {
	}

	private ThresholdNameValue(String value) {
		this.value = value;
	}

	@Override
	public String getValueAsString() {
		return value;
	}

	/**
	 * Returns null for null input, so an absent name stays absent instead of becoming a wrapper
	 * holding null; for example fromString("Daily") yields an instance whose getValueAsString
	 * returns "Daily".
	 */
	public static ThresholdNameValue fromString(String value) {
		return value == null ? null : new ThresholdNameValue(value);
	}
}
