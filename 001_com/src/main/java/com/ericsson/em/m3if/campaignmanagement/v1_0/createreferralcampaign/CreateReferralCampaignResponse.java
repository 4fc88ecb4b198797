/*
 * Returns the identifier of a newly created referral campaign as a JAXB root element that can also
 * go through Java serialization. Its single campaignid element is optional, and nothing forces a
 * value.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_0.createreferralcampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignId;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@SuppressWarnings("DeprecatedIsStillUsed")
@Deprecated
@XmlRootElement(
        namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0",
        name = "createreferralcampaignresponse"
)
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0",
        name = "",
        propOrder = { "campaignId" }
)
public class CreateReferralCampaignResponse implements Serializable {

    // A fixed serialVersionUID keeps serialized instances readable as long as the field layout
    // stays compatible.
    private static final long serialVersionUID = -4136675244288057799L;

    // With no @NotNull, a null campaignId passes validation, and @Valid only validates the
    // identifier when one is set.
    @Valid
    @XmlElement(name = "campaignid")
    private CampaignId campaignId;

    /**
     * @return the campaignId
     */
    public CampaignId getCampaignId() {
        return campaignId;
    }

    /**
     * @param campaignId the campaignId to set
     */
    public void setCampaignId(CampaignId campaignId) {
        this.campaignId = campaignId;
    }
}
