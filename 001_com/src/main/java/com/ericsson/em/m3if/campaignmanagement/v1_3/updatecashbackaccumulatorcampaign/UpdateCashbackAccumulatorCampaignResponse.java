/*
 * Returns the identifier of the updated cashback accumulator campaign as a JAXB-bound, validatable
 * bean with one required campaignid element.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_3.updatecashbackaccumulatorcampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignId;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/campaignmanagement/v1_3", name = "updatecashbackaccumulatorcampaignresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/campaignmanagement/v1_3", name="", propOrder = {"campaignId"})
public class UpdateCashbackAccumulatorCampaignResponse implements Serializable {

    // Fixed serialization version; changing it makes previously serialized instances fail to
    // deserialize.
    private static final long serialVersionUID = 1L;

    // Mandatory in the schema and enforced by @NotNull, so a response built without setting an id
    // fails validation.
    @Valid
    @NotNull
    @XmlElement(name = "campaignid", required = true)
    private CampaignId campaignId;

    public CampaignId getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(CampaignId campaignId) {
        this.campaignId = campaignId;
    }

}
