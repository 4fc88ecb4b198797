/*
 * Holds the campaign identifier returned after a comeback campaign update, bound to XML as a
 * single campaignid element in the v1_2 namespace. Unlike the request, it implements Serializable,
 * so it can also travel in Java serialized form.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_2.updatecomebackcampaign;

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
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/campaignmanagement/v1_2", name = "updatecomebackcampaignresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/campaignmanagement/v1_2", name = "", propOrder = {
        "campaignId"
})
public class UpdateComebackCampaignResponse implements Serializable {

    // Fixed at 1, so serialized copies stay readable across builds only while the field layout
    // stays compatible. Change it when a field change breaks that.
    private static final long serialVersionUID = 1L;

    @XmlElement(required = true, name = "campaignid")
    @NotNull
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
