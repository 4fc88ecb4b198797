/*
 * Returns a currency's interest tiers as a JAXB root element. The tiers are wrapped in an optional
 * "interesttiers" element with one "interesttier" child per InterestTier. Unlike the other
 * response lists, this one starts as an empty ArrayList.
 */
package com.ericsson.em.m3if.financial.v1_0.getinteresttiers;

import com.ericsson.em.m3if.financial.v1_0.common.InterestTier;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

//@formatter:off
@XmlRootElement(name = "getinteresttiersresponse", namespace = "http://www.vendor.example/em/emm/financial/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/financial/v1_0", name = "", propOrder = { "interestTiers" })
public class GetInterestTiersResponse implements Serializable
{
    /**
     * Serial Version UID
     */
    private static final long serialVersionUID = 1L;

    // Because of this initial value, a default-constructed response writes an empty
    // "interesttiers" element instead of leaving it out. Passing null through the constructor or
    // the setter brings back the omitted case.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "interesttiers")
    @XmlElements(@XmlElement(name = "interesttier", type = InterestTier.class))
    private List<InterestTier> interestTiers = new ArrayList<>();

    public GetInterestTiersResponse()
    {
    }

    // Replaces the default empty list with the caller's reference without copying it, and a null
    // argument is accepted.
    public GetInterestTiersResponse(List<InterestTier> interestTiers)
    {
        this.interestTiers = interestTiers;
    }

    public List<InterestTier> getInterestTiers()
    {
        return interestTiers;
    }

    public void setInterestTiers(List<InterestTier> interestTiers)
    {
        this.interestTiers = interestTiers;
    }
}
//@formatter:on
