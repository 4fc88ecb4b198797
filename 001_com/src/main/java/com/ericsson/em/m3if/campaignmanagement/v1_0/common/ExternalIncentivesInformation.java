/*
 * Carries one external incentive as a deprecated JAXB bean: its campaign id, campaign name,
 * product id, status and issue time. No element is marked required and no field is @NotNull, so
 * any of them may be absent or null. The FIELD access type makes JAXB read and write the public
 * fields directly. Each getter and setter pair only reads or writes the same field, and @Valid on
 * the fields cascades bean validation into the nested values.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_0.common;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignId;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.IncentiveStatus;
import com.ericsson.em.m3if.v1_0.common.ExternalTextValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.NameValue;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * The information about an external incentive.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0/common", name = "externalincentivesinformation")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0/common", name = "", propOrder =
{
        "campaignId", "campaignName", "productId", "status", "issued"
})
public class ExternalIncentivesInformation implements Serializable
{

    // Fixed at 1 so that serialized instances stay readable across builds with compatible field
    // layouts.
    private static final long serialVersionUID = 1L;

    /**
     * Campaign ID.
     */
    @Valid
    @XmlElement(name = "campaignid")
    public CampaignId campaignId;

    /**
     * Campaign Name.
     */
    @Valid
    @XmlElement(name = "campaignname")
    public NameValue campaignName;

    /**
     * Product ID.
     */
    @Valid
    @XmlElement(name = "productid")
    public ExternalTextValue productId;

    /**
     * Status.
     */
    @Valid
    @XmlElement(name = "status")
    public IncentiveStatus status;

    /**
     * Issued.
     */
    @Valid
    @XmlElement(name = "issued")
    public Iso8601DateTime issued;

    // The @Valid on the return value repeats the field's cascade. The field is public, so code
    // that reads it directly skips any method validation.
    @Valid
    public CampaignId getCampaignId()
    {
        // Returns the stored reference itself, not a copy.
        return campaignId;
    }

    // The parameter's @Valid only takes effect if method validation intercepts the call. The
    // setter itself stores any value, null included.
    public void setCampaignId(@Valid CampaignId campaignId)
    {
        this.campaignId = campaignId;
    }

    @Valid
    public NameValue getCampaignName()
    {
        return campaignName;
    }

    public void setCampaignName(@Valid NameValue campaignName)
    {
        this.campaignName = campaignName;
    }

    @Valid
    public ExternalTextValue getProductId()
    {
        return productId;
    }

    // Like the other setters, it does no null check, so null clears the element on marshalling.
    public void setProductId(@Valid ExternalTextValue productId)
    {
        this.productId = productId;
    }

    @Valid
    public IncentiveStatus getStatus()
    {
        return status;
    }

    public void setStatus(@Valid IncentiveStatus status)
    {
        this.status = status;
    }

    @Valid
    public Iso8601DateTime getIssued()
    {
        return issued;
    }

    // Does not check the timestamp against the status; any combination is accepted.
    public void setIssued(@Valid Iso8601DateTime issued)
    {
        this.issued = issued;
    }

}
