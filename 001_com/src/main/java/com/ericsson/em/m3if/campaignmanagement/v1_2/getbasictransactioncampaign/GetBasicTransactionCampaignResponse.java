/*
 * Returns a basic transaction campaign as two required parts: the general campaign record and its
 * type-specific details. Both are marshalled as XML children in propOrder order, and validation
 * requires both to be non-null and cascades into each. Instances start empty and are filled
 * through the setters before they are marshalled or serialized. Campaign here comes from the v1_2
 * common package, not the v1_3 one used for creating referral campaigns.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_2.getbasictransactioncampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.BasicTransactionCampaign;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_2.common.Campaign;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@Deprecated
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_2", name = "getbasictransactioncampaignresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_2", name = "", propOrder = {
        "campaign",
        "basicTransactionCampaign",
})
public class GetBasicTransactionCampaignResponse implements Serializable {

    private static final long serialVersionUID = -7733010566701724915L;

    @XmlElement(name = "campaign", type = Campaign.class, required = true)
    @Valid
    @NotNull
    private Campaign campaign;

    @XmlElement(name = "basictransactioncampaign", type = BasicTransactionCampaign.class, required = true)
    @Valid
    @NotNull
    private BasicTransactionCampaign basicTransactionCampaign;

    // Leaves both parts null, so the object fails validation until both setters have been called.
    public GetBasicTransactionCampaignResponse() {
    }

    public Campaign getCampaign() {
        return this.campaign;
    }

    public void setCampaign(final Campaign value) {
        this.campaign = (value);
    }

    public BasicTransactionCampaign getBasicTransactionCampaign() {
        return this.basicTransactionCampaign;
    }

    public void setBasicTransactionCampaign(final BasicTransactionCampaign value) {
        this.basicTransactionCampaign = (value);
    }

}
