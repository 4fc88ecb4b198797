/*
 * Wraps a threshold description string as a value object whose text becomes the element content
 * through @XmlValue; fromString is the factory for callers and turns null into null.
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
 * The description of a threshold.
 * 
 */
@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/threshold/common", name = "thresholddescription")
public class ThresholdDescriptionValue extends AbstractValueObject {
	
	/**
	 * Checked by the restricted-string validator and by a length constraint with a maximum of 512.
	 */
	@XmlValue
    @IsRestrictedString
	@Length(max = 512)
	private String value;

	/**
	 * JAXB needs this public no-arg constructor; it leaves value null until unmarshalling fills
	 * it.
	 */
	public ThresholdDescriptionValue() {
	}

	private ThresholdDescriptionValue(String value) {
		this.value = value;
	}

	@Override
	public String getValueAsString() {
		return value;
	}

	public static ThresholdDescriptionValue fromString(String value) {
		return value == null ? null : new ThresholdDescriptionValue(value);
	}
}
