/*
 * Carries the answer to an interest-periods query as a JAXB root element that also implements
 * Serializable. Field access means JAXB reads and writes the list field directly, without going
 * through the accessors. The result is a "periods" wrapper element that holds one "period" child
 * for each InterestPeriodDetails.
 */
package com.ericsson.em.m3if.financial.v1_0.getinterestperiods;

import com.ericsson.em.m3if.v1_0.common.InterestPeriodDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

//@formatter:off
@XmlRootElement(name = "getinterestperiodsresponse", namespace = "http://www.vendor.example/em/emm/financial/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/financial/v1_0", name = "")
public class GetInterestPeriodsResponse implements Serializable
{
    /**
     * Serial Version UID
     */
    private static final long serialVersionUID = 1L;

    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "periods", required = true)
    @XmlElements(@XmlElement(name = "period", type = InterestPeriodDetails.class))
    private List<InterestPeriodDetails> interestPeriodDetails;

    /**
     * JAXB needs this no-argument constructor to create the object while unmarshalling.
     */
    public GetInterestPeriodsResponse()
    {
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, so any later change to that list
     * shows up in this response.
     */
    public GetInterestPeriodsResponse(List<InterestPeriodDetails> interestPeriodDetails)
    {
        this.interestPeriodDetails = interestPeriodDetails;
    }

    public List<InterestPeriodDetails> getInterestPeriodDetails()
    {
        return interestPeriodDetails;
    }

    public void setInterestPeriodDetails(List<InterestPeriodDetails> interestPeriodDetails)
    {
        this.interestPeriodDetails = interestPeriodDetails;
    }
}
//@formatter:on
