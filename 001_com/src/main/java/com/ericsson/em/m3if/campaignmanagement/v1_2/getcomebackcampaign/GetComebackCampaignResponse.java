/*
 * Answers a comeback campaign lookup with the campaign's shared data and its comeback-specific
 * settings, as an XML root element in the v1_2 namespace. The two parts mirror the create request,
 * with the same element names, types and propOrder, so a fetched campaign has the same element
 * layout as the one sent to create it. JAXB binds the fields directly, and Bean Validation, when
 * run, requires both and checks their contents.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_2.getcomebackcampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.ComebackCampaign;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_4.common.Campaign;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_2",
        name = "getcomebackcampaignresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_2", name = "",
        propOrder = {"campaign", "comebackCampaign"})
public class GetComebackCampaignResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    // Typed as the v1_4 Campaign, matching the create request, and written first as element
    // campaign because of propOrder.
    @Valid
    @NotNull
    @XmlElement(name = "campaign", required = true, type = Campaign.class)
    private Campaign campaign;

    // Must be present for the response to pass validation, and @Valid extends the check to the
    // comeback settings' own constraints.
    @Valid
    @NotNull
    @XmlElement(name = "comebackcampaign", required = true, type = ComebackCampaign.class)
    private ComebackCampaign comebackCampaign;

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
    public void setCampaign(Campaign campaign) {
        this.campaign = campaign;
    }

    /**
     * @return the comebackCampaign
     */
    public ComebackCampaign getComebackCampaign() {
        return comebackCampaign;
    }

    /**
     * @param comebackCampaign
     *            the comebackCampaign to set
     */
    public void setComebackCampaign(ComebackCampaign comebackCampaign) {
        this.comebackCampaign = comebackCampaign;
    }
}
