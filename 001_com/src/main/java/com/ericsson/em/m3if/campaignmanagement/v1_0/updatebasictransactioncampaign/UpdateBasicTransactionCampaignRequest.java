/*
 * Carries the two parts of an update to a basic transaction campaign as one XML root element in
 * the v1_0 campaign-management namespace: the general campaign data and the data specific to basic
 * transactions. JAXB reads and writes the private fields directly, so the getters and setters
 * serve only Java callers. Both fields are required in the generated schema and marked for Bean
 * Validation, which checks them only when a validator is run on the object.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_0.updatebasictransactioncampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_3.common.BasicTransactionCampaign;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_4.common.Campaign;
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
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0",
        name = "updatebasictransactioncampaignrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "",
        propOrder = {"campaign", "basicTransactionCampaign"})
public class UpdateBasicTransactionCampaignRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    // Binds the v1_4 Campaign type. @Valid makes a validator also check the constraints declared
    // inside the campaign, not just that it is non-null.
    @Valid
    @NotNull
    @XmlElement(name = "campaign", required = true, type = Campaign.class)
    private Campaign campaign;

    // Serialized as the lower-case element basictransactioncampaign, and marshalled after campaign
    // because of propOrder.
    @Valid
    @NotNull
    @XmlElement(name = "basictransactioncampaign", required = true, type = BasicTransactionCampaign.class)
    private BasicTransactionCampaign basicTransactionCampaign;

    /**
     * @return the campaign
     */
    public Campaign getCampaign() {
        return campaign;
    }

    /**
     * @param campaign
     *            the campaign to set
     */
    public void setCampaign(Campaign campaign) {
        this.campaign = campaign;
    }

    /**
     * @return the basicTransactionCampaign
     */
    public BasicTransactionCampaign getBasicTransactionCampaign() {
        return basicTransactionCampaign;
    }

    /**
     * @param basicTransactionCampaign
     *            the basicTransactionCampaign to set
     */
    public void setBasicTransactionCampaign(BasicTransactionCampaign basicTransactionCampaign) {
        this.basicTransactionCampaign = basicTransactionCampaign;
    }
}
