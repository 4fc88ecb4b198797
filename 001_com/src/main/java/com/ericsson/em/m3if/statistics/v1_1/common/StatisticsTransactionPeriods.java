package com.ericsson.em.m3if.statistics.v1_1.common;

import com.ericsson.em.m3if.annotations.MappedEnumType;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Enumeration of the different transaction periods for statistics rendering
 */


@XmlAccessorType(XmlAccessType.FIELD)
@XmlType (namespace = "http://www.ericsson.com/em/emm/statistics/v1_1/common", name = "statisticstransactionperiods")
public class StatisticsTransactionPeriods implements Serializable {

	// The serialVersionUID must stay fixed while the serialized form is compatible.
	private static final long serialVersionUID = 1L;
	
	// The int is written as the element's text content. @NotNull has no effect on a primitive, so
	// the value defaults to 0 when it is unset, and @MappedEnumType is what restricts which ints
	// are allowed.
	@XmlValue
	@NotNull
	@MappedEnumType(typeName = "StatisticsTransactionPeriods")
	private int value;

	// The no-argument constructor is needed for JAXB unmarshalling; it leaves the value at 0.
	public StatisticsTransactionPeriods(){}
	
	/**
	 * Creates a new StatisticsTransactionPeriods object
	 * @param value
	 */
	public StatisticsTransactionPeriods(int value) {
		// This accepts any int; whether it is valid is decided by @MappedEnumType during
		// validation.
		this.value = value;
	}
	
	/**
	 * Returns the value
	 * @return value
	 */
	public int getValue() {
		return value;
	}
	
	/**
	 * Sets the value
	 * @param value
	 */
	public void setValue(int value) {
		this.value = value;
	}
	
	
}
