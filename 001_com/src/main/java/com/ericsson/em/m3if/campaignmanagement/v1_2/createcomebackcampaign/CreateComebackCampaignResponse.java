/*
 * Returns the identifier of a newly created comeback campaign as an XML root element in the v1_2
 * namespace, bound by field access with an anonymous schema type.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_2.createcomebackcampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignId;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_2",
        name = "createcomebackcampaignresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_2", name = "",
        propOrder = {"campaignId"})
public class CreateComebackCampaignResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    // Unlike the other identifier responses here, this field is neither @NotNull nor required, so
    // the campaignid element may be absent and the field null. @Valid checks the identifier's own
    // constraints only when one is present.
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
     * @param campaignId
     *            the campaignId to set
     */
    public void setCampaignId(CampaignId campaignId) {
        this.campaignId = campaignId;
    }
}
