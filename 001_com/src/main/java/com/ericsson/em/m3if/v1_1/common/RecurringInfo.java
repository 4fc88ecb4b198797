/*
 * Describes how a transaction repeats: a frequency enum, a frequency value and an optional
 * occurrences value. These are bound to XML through direct field access in the order given by
 * propOrder. The first two are required in the schema and @NotNull for validation, while the
 * occurrences value may be absent. The class has only the implicit no-argument constructor, so all
 * fields start null until set.
 */
package com.ericsson.em.m3if.v1_1.common;

import com.ericsson.em.m3if.v1_0.common.FrequencyValue;
import com.ericsson.em.m3if.v1_0.common.OccurrencesValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Contains information for recurring transactions.
 * 
 * @deprecated This class is deprecated.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_1/common", 
		name = "recurringinfo", 
		propOrder = { "frequency", "frequencyValue",
		"occurrencesValue" })
@Deprecated
public class RecurringInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	// Only @NotNull here, without @Valid, so no constraints inside the Frequency value are
	// checked.
	@NotNull
	@XmlElement(name = "frequency", type = com.ericsson.em.m3if.v1_0.common.Frequency.class, required = true)
	private com.ericsson.em.m3if.v1_0.common.Frequency frequency;

	@Valid
	@NotNull
	@XmlElement(name = "frequencyvalue", type = FrequencyValue.class, required = true)
	private FrequencyValue frequencyValue;

	// Optional: null passes validation and the element is left out, but a present value is checked
	// through @Valid.
	@Valid
	@XmlElement(name = "occurrencesvalue", type = OccurrencesValue.class, required = false)
	private OccurrencesValue occurrencesValue;

	public com.ericsson.em.m3if.v1_0.common.Frequency getFrequency() {
		// Both frequency getters return the same field; this one just delegates to
		// getFrequencyAsEnum.
		return getFrequencyAsEnum();
	}

	public com.ericsson.em.m3if.v1_0.common.Frequency getFrequencyAsEnum() {
		return frequency;
	}

	public void setFrequency(com.ericsson.em.m3if.v1_0.common.Frequency frequency) {
		this.frequency = frequency;
	}

	public FrequencyValue getFrequencyValue() {
		return frequencyValue;
	}

	public void setFrequencyValue(FrequencyValue value) {
		this.frequencyValue = value;
	}

	public OccurrencesValue getOccurrencesValue() {
		return occurrencesValue;
	}

	public void setOccurrencesValue(OccurrencesValue occurrencesValue) {
		this.occurrencesValue = occurrencesValue;
	}

}
