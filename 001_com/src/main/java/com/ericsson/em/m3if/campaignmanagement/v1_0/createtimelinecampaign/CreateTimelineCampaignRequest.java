/*
 * Holds the request for creating a timeline campaign: a general campaign followed by its
 * timeline-specific settings. JAXB binds them to and from XML through the fields themselves, not
 * the accessors. Both parts are required, each is validated in turn when Bean Validation runs, and
 * the class can also go through Java serialization.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_0.createtimelinecampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.TimelineCampaign;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_1.common.Campaign;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * The schema type is anonymous. propOrder, which uses Java field names, places campaign before
 * timelinecampaign in the output.
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "createtimelinecampaignrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "", propOrder = { "campaign",
    "timelineCampaign" })
public class CreateTimelineCampaignRequest implements Serializable {

    // The version is fixed at 1L. Older serialized instances are checked against it, so any change
    // to the field layout has to take this value into account.
    private static final long serialVersionUID = 1L;

    @Valid
    @NotNull
    @XmlElement(name = "campaign", type = Campaign.class, required = true)
    private Campaign campaign;
    // Follows the same rules as campaign: a null value fails @NotNull, and a value that is set is
    // validated in turn.
    @Valid
    @NotNull
    @XmlElement(name = "timelinecampaign", type = TimelineCampaign.class, required = true)
    private TimelineCampaign timelineCampaign;

    /**
     * @return the campaign
     */
    public Campaign getCampaign() {
        return campaign;
    }

    /**
     * @param campaign
     *            the campaign to set
     */
    public void setCampaign(final Campaign campaign) {
        this.campaign = campaign;
    }

    /**
     * @return the timelineCampaign
     */
    public TimelineCampaign getTimelineCampaign() {
        return timelineCampaign;
    }

    /**
     * @param timelineCampaign
     *            the timelineCampaign to set
     */
    public void setTimelineCampaign(final TimelineCampaign timelineCampaign) {
        this.timelineCampaign = timelineCampaign;
    }

}
