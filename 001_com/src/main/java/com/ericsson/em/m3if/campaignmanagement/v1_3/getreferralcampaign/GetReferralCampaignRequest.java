/*
 * Carries the single campaign identifier of a get-referral-campaign call as an XML root element in
 * the v1_3 namespace, bound by JAXB through its field rather than its accessors. A caller either
 * builds it with the one-argument constructor or sets the id afterwards. Bean Validation then
 * rejects a null id and cascades into the id's own constraints.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_3.getreferralcampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignId;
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
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_3", name = "getreferralcampaignrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_3", name = "", propOrder = { "campaignId" })
public class GetReferralCampaignRequest implements Serializable {

    /**
     * Serialize version.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The Campaign Id.
     */
    @NotNull
    @Valid
    @XmlElement(name = "campaignid", required = true)
    private CampaignId campaignId = null;

    // JAXB needs this no-argument constructor to unmarshal; the id stays null until set, which
    // fails the @NotNull check if validation runs.
    public GetReferralCampaignRequest() {
        super();
    }

    public GetReferralCampaignRequest(final CampaignId campaignId) {
        this.campaignId = campaignId;
    }

    /**
     * @return the campaignId
     */
    public CampaignId getCampaignId() {
        return this.campaignId;
    }

    /**
     * @param campaignId
     *            the campaignId to set
     */
    public void setCampaignId(final CampaignId campaignId) {
        this.campaignId = campaignId;
    }

}
