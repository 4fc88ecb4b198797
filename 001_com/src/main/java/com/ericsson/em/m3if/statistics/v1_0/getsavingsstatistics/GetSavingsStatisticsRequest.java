package com.ericsson.em.m3if.statistics.v1_0.getsavingsstatistics;

import com.ericsson.em.m3if.v1_0.common.CurrencyCode;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class represents the getSavingsStatistics-request message.
 */

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/statistics/v1_0", name = "getsavingsstatisticsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/statistics/v1_0", name = "", propOrder = {"currency"})
public class GetSavingsStatisticsRequest implements Serializable {

	// The serialVersionUID must stay at 1 for as long as the serialized form is compatible.
	private static final long serialVersionUID = 1L;
	
	/** 
     * Currency in which savings statistics are rendered
     */
	@Valid
    @XmlElement(name = "currency", required = false)
	private CurrencyCode currency;

	/**
	 * Returns the savings statistics currency.
	 * @return currency
	 */
	public CurrencyCode getCurrency() {
		// This may return null, because the currency element is optional and has no default.
		return currency;
	}

	/**
	 * Sets currency.
	 * @param currency
	 */
	public void setCurrency(CurrencyCode currency) {
		// A null argument leaves the currency element out of the XML that is produced.
		this.currency = currency;
	}

}
