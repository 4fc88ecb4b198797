/*
 * Describes a simulation request for interest profile statistics made of an interest rate and a
 * currency, which JAXB writes in that order under the getsimulatedinterestprofilestatisticsrequest
 * root element. Only the implicit no-argument constructor exists, so callers fill the request
 * through the setters, and both fields are null until set.
 */
package com.ericsson.em.m3if.financial.v1_0.getsimulatedinterestprofilestatistics;

import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.InterestRate;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * GetSimulatedInterestProfileStatistics request
 */
@XmlRootElement(name = "getsimulatedinterestprofilestatisticsrequest", namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/financial/v1_0", propOrder = { "rate", "currency" })
public class GetSimulatedInterestProfileStatisticsRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // Required both by bean validation and in the schema, and the InterestRate itself is checked
    // through @Valid, so a request without a valid rate fails validation.
    @Valid
    @NotNull
    @XmlElement(name = "rate", type = InterestRate.class, required = true, nillable = false)
    private InterestRate rate;

    // Follows the same rules as the rate and is written after it in the XML because of propOrder.
    @Valid
    @NotNull
    @XmlElement(name = "currency", type = CurrencyCode.class, required = true, nillable = false)
    private CurrencyCode currency;

    public InterestRate getRate() {
        return rate;
    }

    public void setRate(final InterestRate rate) {
        this.rate = rate;
    }

    public CurrencyCode getCurrency() {
        return currency;
    }

    public void setCurrency(final CurrencyCode currency) {
        this.currency = currency;
    }

}
