/*
 * Carries a create request for a comeback campaign as an XML root element in the v1_2 namespace,
 * combining the shared campaign data with the comeback-specific settings. JAXB reads and writes
 * the two fields directly, in the propOrder sequence of campaign then comebackcampaign. Both parts
 * are required in the schema and checked in depth by Bean Validation when a validator is applied.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_2.createcomebackcampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.ComebackCampaign;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_4.common.Campaign;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_2", name = "createcomebackcampaignrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_2", name = "",
        propOrder = {"campaign", "comebackCampaign"})
public class CreateComebackCampaignRequest {
    // Binds the v1_4 Campaign type, the same one the matching get response returns, so created and
    // fetched campaigns use one campaign type.
    @Valid
    @NotNull
    @XmlElement(name = "campaign", required = true, type = Campaign.class)
    private Campaign campaign;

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
