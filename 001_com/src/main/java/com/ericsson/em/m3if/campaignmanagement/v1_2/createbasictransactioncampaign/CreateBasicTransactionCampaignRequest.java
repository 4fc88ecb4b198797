/*
 * Carries the two parts of a create request for a basic transaction campaign as one XML root
 * element in the v1_2 campaign management namespace. JAXB reads and writes the two private fields
 * directly and emits campaign before basictransactioncampaign, as fixed by propOrder. Bean
 * Validation requires both parts and cascades into each. The accessors only read or replace a
 * field, so a caller fills the request through the setters before it is marshalled.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_2.createbasictransactioncampaign;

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

/**
 *
 * Request for creating a new Basic Transaction Campaign.
 *
 */

@Deprecated
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_2", name = "createbasictransactioncampaignrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_2",
        name = "",
        propOrder = {"campaign", "basicTransactionCampaign"})
public class CreateBasicTransactionCampaignRequest {

    // Common campaign data; @Valid makes a validator also check the constraints declared inside
    // Campaign.
    @Valid
    @NotNull
    @XmlElement(name = "campaign", type = Campaign.class, required = true)
    private Campaign campaign;

    @Valid
    @NotNull
    @XmlElement(name = "basictransactioncampaign", type = BasicTransactionCampaign.class,
            required = true)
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
