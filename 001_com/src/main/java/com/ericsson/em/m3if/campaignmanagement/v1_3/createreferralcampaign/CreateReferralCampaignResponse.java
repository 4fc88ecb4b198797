/*
 * Returns the identifier of a created referral campaign as a campaignid element in the v1_3
 * namespace, and implements Serializable for Java serialized transfer.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_3.createreferralcampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignId;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/campaignmanagement/v1_3", name = "createreferralcampaignresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/campaignmanagement/v1_3", name = "", propOrder = {
        "campaignId"
})
public class CreateReferralCampaignResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // Unlike the other responses, the element is not required and has no @NotNull, so a response
    // without an identifier passes validation. Because the field is then null, JAXB leaves the
    // element out when marshalling.
    @XmlElement(name = "campaignid")
    @Valid
    private CampaignId campaignId;

    /**
     * Gets the value of the campaignId property.
     * 
     */
    public CampaignId getCampaignId() {
        return campaignId;
    }

    /**
     * Sets the value of the campaignId property.
     * 
     */
    public void setCampaignId(CampaignId value) {
        this.campaignId = value;
    }

}
