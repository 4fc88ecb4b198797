package com.ericsson.em.m3if.statistics.v1_0.getcashvoucherstatistics;

import com.ericsson.em.m3if.v1_0.common.CurrencyCode;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class represents the getCashVoucherStatistics-request message.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/statistics/v1_0", name = "getcashvoucherstatisticsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/statistics/v1_0", name = "", propOrder = {"currency"})
public class GetCashVoucherStatisticsRequest implements Serializable{

	// The serialVersionUID must stay at 1 for as long as the serialized form is unchanged;
	// changing it makes previously serialized requests fail to deserialize.
	private static final long serialVersionUID = 1L;

    /** 
     * Currency code identifying the rendered cash voucher statistics currency.
     */
    @Valid
    @XmlElement(name = "currency", required = false)
    private CurrencyCode currency;
    
    /**
     * Returns the cash voucher statistics currency.
     * @return the cash voucher statistics currency. 
     */
    public CurrencyCode getCurrency() {
		// This may return null, because the currency element is optional and nothing in this class
		// sets a default.
		return currency;
	}
    
    /**
     * Sets the cash voucher statistics currency.
     * @param currency
     */
	public void setCurrency(CurrencyCode currency) {
		// A null argument is accepted and leaves the currency element out of the XML that is
		// produced.
		this.currency = currency;
	}
}
