package com.ericsson.em.m3if.campaignmanagement.v1_0.cancelcampaignsubscription;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignId;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.Objects;
import java.util.Optional;

/**
 * The request for cancelling a campaign subscription.
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "cancelcampaignsubscriptionrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "", propOrder =
{
        "campaignId", "accountHolder"
})
public class CancelCampaignSubscriptionRequest implements Serializable
{
    // Fixed version tag; it must be raised only when the serialized form becomes incompatible.
    private static final long serialVersionUID = 1L;

    /**
     * The id of the campaign.
     */
    @Valid
    @NotNull
    @XmlElement(name = "campaignid", required = true)
    private CampaignId campaignId;

    /**
     * The account to be cancelled.
     */
    @Valid
    @XmlElement(name = "accountholder", type = IdentityValue.class)
    private IdentityValue accountHolder;

    /**
     * Gets the campaign ID.
     *
     * @return the campaign ID
     */
    public CampaignId getCampaignId()
    {
        return campaignId;
    }

    /**
     * Sets the ID of the campaign to cancel the subscription of.
     *
     * @param campaignId
     *            the campaign ID
     */
    public void setCampaignId(CampaignId campaignId)
    {
        this.campaignId = campaignId;
    }

    /**
     * Gets the account to be cancelled to the campaign.
     *
     * @return the account to be cancelled
     */
    public Optional<IdentityValue> getAccountHolder()
    {
        // The account holder is optional in the schema and carries no NotNull, so absence is
        // returned as an empty Optional rather than as null.
        return Optional.ofNullable(accountHolder);
    }

    /**
     * Sets the account to be cancelled to the campaign.
     *
     * @param accountHolder
     *            the account to be cancelled
     */
    public void setAccountHolder(IdentityValue accountHolder)
    {
        this.accountHolder = accountHolder;
    }

    // Both fields take part, so the same campaign with and without an account holder gives two
    // unequal requests.
    @Override
    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (other == null || getClass() != other.getClass())
        {
            return false;
        }
        final CancelCampaignSubscriptionRequest that = (CancelCampaignSubscriptionRequest) other;
        return Objects.equals(campaignId, that.campaignId) && Objects.equals(accountHolder, that.accountHolder);
    }

    // Uses the same two fields as equals, and null fields are allowed.
    @Override
    public int hashCode()
    {
        return Objects.hash(campaignId, accountHolder);
    }
}
