package com.ericsson.em.m3if.card.v1_0.common;

import com.ericsson.em.validators.IsCurrencyCode;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

/**
 * Contains all CardProvider-related info about Template which card shall be based on: name of CardProvider, currency,
 * information of processor etc.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_0/common", name = "cardproviderdetails", propOrder =
        {
                "provider", "currency", "processor", "campaignIds" })
public class CardProviderDetails implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Required in the XML but carrying no NotNull, so bean validation lets a null provider
    // through.
    @IsIdentity
    @XmlElement(name = "provider", required = true)
    private String provider;

    @NotNull
    @IsCurrencyCode
    @XmlElement(name = "currency", required = true)
    private String currency;

    @NotNull
    @IsRestrictedString
    @XmlElement(name = "processor", required = true)
    private String processor;

    // The list itself must be non-null and hold no null entries; Valid checks each CampaignId in
    // turn.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "campaignids")
    @XmlElements(
            {
                    // Each entry inside the campaignids wrapper element is written as one
                    // campaignid element.
                    @XmlElement(name = "campaignid", type = CampaignId.class)
            })
    private List<CampaignId> campaignIds;

    /**
     * This attribute contains a reference to the Provider who is responsible for this card
     *
     */
    public String getProvider()
    {
        return this.provider;
    }

    public void setProvider(String provider)
    {
        this.provider = provider;
    }

    /**
     * This attribute contains the currency in which the account is being kept.
     * Format is according ISO-4217, three letter code.
     *
     */
    public String getCurrency()
    {
        return this.currency;
    }

    public void setCurrency(String currency)
    {
        this.currency = currency;
    }

    /**
     * This is free-formatted attribute which shall identify the processor associated with the given card.
     * Processor is an entity who manages Card commercial process, such as creation/update/closure of card,
     * account management etc.
     * Processor is NOT the same entity as CardProvider.
     *
     */
    public String getProcessor()
    {
        return this.processor;
    }

    public void setProcessor(String processor)
    {
        this.processor = processor;
    }

    /**
     * Those are ids of Campaign for Card provided by customer.
     *
     */
    public List<CampaignId> getCampaignIds()
    {
        // Returns the live list, so changes made by the caller change this object.
        return this.campaignIds;
    }

    public void setCampaignIds(List<CampaignId> campaignIds)
    {
        this.campaignIds = campaignIds;
    }

    public void addCampaignId(CampaignId campaignId)
    {
        // The list is created lazily on the first add, so a freshly built object still fails
        // NotNull until a campaign is added or the list is set.
        if (this.campaignIds == null)
        {
            this.campaignIds = new ArrayList<>();
        }
        // Null is not rejected here, but NoNullElements will fail validation once a null entry is
        // present.
        this.campaignIds.add(campaignId);
    }

}
