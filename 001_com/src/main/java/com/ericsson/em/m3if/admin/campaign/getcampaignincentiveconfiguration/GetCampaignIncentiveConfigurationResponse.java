package com.ericsson.em.m3if.admin.campaign.getcampaignincentiveconfiguration;

import com.ericsson.em.m3if.admin.campaign.common.EligibleRecipient;
import com.ericsson.em.m3if.admin.campaign.common.EligibleSponsor;
import com.ericsson.em.m3if.transientfinancialresource.v1_0.common.ResourceType;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The Get Campaign Incentive Configuration response object holds the incentive configuration information for the
 * campaign module: the eligible transient financial resource types, recipients and sponsors.
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin/campaign", name = "getcampaignincentiveconfigurationresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/campaign", name = "", propOrder = {
        "eligibleTfrTypes", "eligibleRecipients", "eligibleSponsors"
})
public class GetCampaignIncentiveConfigurationResponse implements Serializable {

    // Kept at 1 so serialized forms stay compatible with earlier instances.
    private static final long serialVersionUID = 1L;

    /** The list of transient financial resource types that can be used in incentive campaigns. */
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "eligibletfrtypes", required = true)
    @XmlElements(@XmlElement(name = "eligibletfrtype", type = ResourceType.class))
    private List<ResourceType> eligibleTfrTypes = new ArrayList<>();

    /** The list of eligible recipients. */
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "eligiblerecipients", required = true)
    @XmlElements(@XmlElement(name = "eligiblerecipient", type = EligibleRecipient.class))
    private List<EligibleRecipient> eligibleRecipients = new ArrayList<>();

    /** The list of eligible sponsors. */
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "eligiblesponsors", required = true)
    @XmlElements(@XmlElement(name = "eligiblesponsor", type = EligibleSponsor.class))
    private List<EligibleSponsor> eligibleSponsors = new ArrayList<>();

    /**
     * Gets the list of transient financial resource types that can be used in incentive campaigns.
     * 
     * @return The list of transient financial resource types that can be used in incentive campaigns.
     */
    public List<ResourceType> getEligibleTfrTypes() {
        // Returns the live list, so callers may add to it directly instead of using the setter.
        return eligibleTfrTypes;
    }

    /**
     * Sets the list of transient financial resource types that can be used in incentive campaigns.
     * 
     * @param value The list of transient financial resource types that can be used in incentive campaigns.
     */
    public void setEligibleTfrTypes(final List<ResourceType> value) {
        // Stores the caller's list reference directly, so later changes to that list show here; a
        // null passes until validation rejects it under NotNull.
        this.eligibleTfrTypes = value;
    }

    /**
     * Gets the list of eligible recipients.
     * 
     * @return The list of eligible recipients.
     */
    public List<EligibleRecipient> getEligibleRecipients() {
        return eligibleRecipients;
    }

    /**
     * Sets the list of eligible recipients.
     * 
     * @param value The list of eligible recipients.
     */
    public void setEligibleRecipients(final List<EligibleRecipient> value) {
        // Stores the caller's list reference directly; null or null elements pass here and are
        // only rejected by validation.
        this.eligibleRecipients = value;
    }

    /**
     * Gets the list of eligible sponsors.
     * 
     * @return The list of eligible sponsors.
     */
    public List<EligibleSponsor> getEligibleSponsors() {
        return eligibleSponsors;
    }

    /**
     * Sets the list of eligible sponsors.
     * 
     * @param value The list of eligible sponsors.
     */
    public void setEligibleSponsors(final List<EligibleSponsor> value) {
        // Stores the caller's list reference directly; null or null elements pass here and are
        // only rejected by validation.
        this.eligibleSponsors = value;
    }
}
