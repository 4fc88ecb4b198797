/*
 * Carries the two parts of a request to create a basic transaction campaign: the general campaign
 * data and the settings for the basic transaction type. JAXB binds both fields directly, through
 * field access, under the root element createbasictransactioncampaignrequest in propOrder
 * sequence. Bean Validation rejects either part when it is null and cascades into both.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_0.createbasictransactioncampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.BasicTransactionCampaign;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.Campaign;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Private
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "createbasictransactioncampaignrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "", propOrder = {
        "campaign", "basicTransactionCampaign"
})
public class CreateBasicTransactionCampaignRequest {
    // propOrder refers to this Java field name, not to the XML element name, so renaming the field
    // means updating propOrder too.
    @XmlElement(name = "campaign", required = true, type = Campaign.class)
    @Valid
    @NotNull
    private Campaign campaign;

    // Written after campaign as basictransactioncampaign; @Valid applies the nested type's own
    // constraints once @NotNull has passed.
    @XmlElement(name = "basictransactioncampaign", required = true, type = BasicTransactionCampaign.class)
    @Valid
    @NotNull
    private BasicTransactionCampaign basicTransactionCampaign;

    public Campaign getCampaign() {
        return campaign;
    }

    public void setCampaign(Campaign campaign) {
        this.campaign = campaign;
    }

    public BasicTransactionCampaign getBasicTransactionCampaign() {
        return basicTransactionCampaign;
    }

    public void setBasicTransactionCampaign(BasicTransactionCampaign basicTransactionCampaign) {
        this.basicTransactionCampaign = basicTransactionCampaign;
    }
}
