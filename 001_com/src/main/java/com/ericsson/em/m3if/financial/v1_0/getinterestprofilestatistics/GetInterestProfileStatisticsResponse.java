/*
 * Returns per-profile interest statistics together with an optional rate as a JAXB root element.
 * Because access is by field, the XML is built from the fields and not from the getters. propOrder
 * puts the "profilestatistics" wrapper, with one "accountprofile" child per entry, ahead of
 * "rate".
 */
package com.ericsson.em.m3if.financial.v1_0.getinterestprofilestatistics;

import com.ericsson.em.m3if.v1_0.common.InterestProfileStatistics;
import com.ericsson.em.m3if.v1_0.common.InterestRate;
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
@XmlRootElement(name = "getinterestprofilestatisticsresponse", namespace = "http://www.vendor.example/em/emm/financial/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/financial/v1_0", name = "", propOrder = { "profileStatistics", "rate" })
public class GetInterestProfileStatisticsResponse implements Serializable
{
    /**
     * Serial Version UID
     */
    private static final long serialVersionUID = 1L;

    // The list starts as null because no constructor assigns it. With a null list, marshalling
    // omits the wrapper even though the schema marks it required, so callers that need that
    // element must set a list, even an empty one.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "profilestatistics", required = true)
    @XmlElements(@XmlElement(name = "accountprofile", type = InterestProfileStatistics.class))
    private List<InterestProfileStatistics> profileStatistics;

    // The rate carries neither required nor @NotNull, so it may be absent. When the rate is null,
    // the "rate" element is left out of the XML.
    @Valid
    @XmlElement(name = "rate", type = InterestRate.class)
    private InterestRate rate;

    // Returns the stored list reference itself, so changes made through it change this response.
    public List<InterestProfileStatistics> getProfileStatistics()
    {
        return profileStatistics;
    }

    public void setProfileStatistics(List<InterestProfileStatistics> profileStatistics)
    {
        this.profileStatistics = profileStatistics;
    }

    public InterestRate getRate()
    {
        return rate;
    }

    public void setRate(InterestRate rate)
    {
        this.rate = rate;
    }
}
//@formatter:on
