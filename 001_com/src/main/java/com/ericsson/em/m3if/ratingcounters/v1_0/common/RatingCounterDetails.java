/*
 * Carries one rating counter as a plain bean that a JAXB runtime maps to and from XML. It holds
 * the counter's default and current amounts, the period they apply to, an optional summary time
 * and an optional validity window. Both the jakarta and javax binding annotations are present with
 * matching names and element order, so either binding runtime yields the same XML. Access is by
 * field, so the getters and setters take no part in the mapping. The Bean Validation constraints
 * on the fields are checked only when a validator is run over the object.
 */
package com.ericsson.em.m3if.ratingcounters.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.Iso8601Date;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.PeriodLimit;
import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Provides the rating value with properties associated.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/ratingcounters/v1_0/common", name = "ratingcounterdetails", propOrder =
 { "name", 
   "description", 
   "periodLimit", 
   "defaultValue", 
   "currentValue", 
   "timestamp", 
   "validFrom",
   "validTo" })
@javax.xml.bind.annotation.XmlType(namespace = "http://www.vendor.example/em/emm/ratingcounters/v1_0/common", name = "ratingcounterdetails", propOrder =
 { "name", 
   "description", 
   "periodLimit", 
   "defaultValue", 
   "currentValue", 
   "timestamp", 
   "validFrom",
   "validTo" })
public class RatingCounterDetails  implements Serializable{

	// Explicit version, so Java serialization does not use a computed one that would shift with
	// any change to the class's members.
	private static final long serialVersionUID = 1L;
	
	/**
	 * The name of this rating counter.
	 */
	@XmlElement(name = "name", required = true)
	@javax.xml.bind.annotation.XmlElement(name = "name", required = true)
	@NotNull
	@NotBlank
	@Length(max = 64)
	@IsRestrictedString
	private String name; // required

	/**
	 * Description of this rating counter.
	 */
	@XmlElement(name = "description", required = false)
	@javax.xml.bind.annotation.XmlElement(name = "description", required = false)
	@IsMultilineRestrictedString
	@Length(max = 512)
	private String description; // optional

	/**
	 *  Indicates the time period that the default value and current values apply to.
	 */
	@XmlElement(name = "periodlimit", required = true)
	@javax.xml.bind.annotation.XmlElement(name = "periodlimit", required = true)
	@Valid
	@NotNull
	private PeriodLimit periodLimit; // required
	
	/**
	 *  Default value as defined under the scope of this rating counter.
	 */
	@XmlElement(name = "defaultvalue", required = true)
	@javax.xml.bind.annotation.XmlElement(name = "defaultvalue", required = true)
	@Valid
	@NotNull
	private BigDecimal defaultValue; // required
	
	/**
	 * Current value as summarized under the scope of this rating counter.
	 */
	@XmlElement(name = "currentvalue", required = true)
	@javax.xml.bind.annotation.XmlElement(name = "currentvalue", required = true)
	@Valid
	@NotNull
	private BigDecimal currentValue; // required
	
	/**
	 * Time when current value is summarized.
	 */
	@XmlElement(name = "timestamp", required = false)
	@javax.xml.bind.annotation.XmlElement(name = "timestamp", required = false)
	@Valid
	private Iso8601DateTime timestamp; // optional
	
	/**
	 * Time from which the default value and thresholds apply.
	 */
	@XmlElement(name = "validfrom", required = false)
	@javax.xml.bind.annotation.XmlElement(name = "validfrom", required = false)
	@Valid
	private Iso8601Date validFrom; // optional
	
	/**
	 * Time until which the default  value and thresholds apply.
	 */
	@XmlElement(name = "validto", required = false)
	@javax.xml.bind.annotation.XmlElement(name = "validto", required = false)
	@Valid
	private Iso8601Date validTo; // optional


	public String getName() {
		return name;
	}

	// Stores the value without checks. To pass validation it must be non-blank, at most 64
	// characters and meet the restricted-string rule, and it is written as the required name
	// element.
	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	// Optional, so a null leaves out the description element. A set value may span several lines
	// but must stay within 512 characters.
	public void setDescription(String description) {
		this.description = description;
	}

	public PeriodLimit getPeriodLimit() {
		return periodLimit;
	}

	// Required. @Valid makes validation descend into the PeriodLimit's own constraints, and the
	// XML element is named periodlimit.
	public void setPeriodLimit(PeriodLimit periodLimit) {
		this.periodLimit = periodLimit;
	}

	public BigDecimal getDefaultValue() {
		return defaultValue;
	}

	// Required amount, stored exactly as given, so a BigDecimal of 10.50 keeps its scale of two
	// rather than becoming 10.5.
	public void setDefaultValue(BigDecimal defaultValue) {
		this.defaultValue = defaultValue;
	}

	public BigDecimal getCurrentValue() {
		return currentValue;
	}

	// Required, like the default value, but nothing here relates it to the default value or limits
	// its sign or size.
	public void setCurrentValue(BigDecimal currentValue) {
		this.currentValue = currentValue;
	}

	public Iso8601DateTime getTimestamp() {
		return timestamp;
	}

	// Optional time at which the current value was summarized; null omits the timestamp element.
	public void setTimestamp(Iso8601DateTime timestamp) {
		this.timestamp = timestamp;
	}

	public Iso8601Date getValidFrom() {
		return validFrom;
	}

	// Date-only, unlike the date-time timestamp. validFrom and validTo are set independently, and
	// this class never compares them.
	public void setValidFrom(Iso8601Date validFrom) {
		this.validFrom = validFrom;
	}

	public Iso8601Date getValidTo() {
		return validTo;
	}

	public void setValidTo(Iso8601Date validTo) {
		this.validTo = validTo;
	}

}
