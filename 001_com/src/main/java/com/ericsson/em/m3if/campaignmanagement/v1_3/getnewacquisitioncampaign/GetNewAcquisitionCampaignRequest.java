/*
 * Names the acquisition campaign to fetch by its identifier, sent as one campaignid element in the
 * v1_3 namespace.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_3.getnewacquisitioncampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignId;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@Private
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/campaignmanagement/v1_3", name = "getnewacquisitioncampaignrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/campaignmanagement/v1_3", name = "", propOrder = {
        "campaignId"
})
public class GetNewAcquisitionCampaignRequest {

    // required=true marks the element as mandatory in the generated schema, while @NotNull makes a
    // validator reject a request with no identifier and @Valid checks the identifier's own
    // constraints. A null set through the setter is accepted until validation runs.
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
