package com.ericsson.em.m3if.campaignmanagement.v1_1.createbasictransactioncampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.BasicTransactionCampaign;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_1.common.Campaign;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <br><b>Purpose:</b>
 * Request class to create a basic transaction campaign.
 *
 * <br><b>Description:</b>
 * Both the common "campaign" part and the "basictransactioncampaign" part are mandatory.
 * Example of input structure:
 * <pre>
 *     \{@code<createbasictransactioncampaignrequest>}
 *          \{@code<campaign>}
 *              ...
 *          \{@code</campaign>}
 *          \{@code<basictransactioncampaign>}
 *              ...
 *          \{@code</basictransactioncampaign>}
 *     \{@code</createbasictransactioncampaignrequest>}
 * </pre>
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_1",
name = "createbasictransactioncampaignrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_1",
name = "", propOrder = {
    "campaign",
    "basicTransactionCampaign"
})
public class CreateBasicTransactionCampaignRequest {

    /**
     * Mandatory field, Encapsulates properties common to all campaigns. See description in {@link Campaign}.
     */
    @Valid
    @NotNull
    @XmlElement(name = "campaign", type = Campaign.class, required = true)
    private Campaign campaign;

    /**
     * Mandatory field for adding campaign.  See description in {@link BasicTransactionCampaign}
     */
    @Valid
    @NotNull
    @XmlElement(name = "basictransactioncampaign", type = BasicTransactionCampaign.class, required = true)
    private BasicTransactionCampaign basicTransactionCampaign;

    /**
     * Get a {@link Campaign} object
     *
     * @return {@link Campaign}
     */
    public Campaign getCampaign() {
        // Returns the stored reference itself, so changes made through it alter this request. Null
        // until a setter or the XML unmarshaller assigns a value.
        return campaign;
    }

    /**
     * Set a {@link Campaign} object
     *
     * @param campaign this object
     */
    public void setCampaign(Campaign campaign) {
        // No null check here. The @NotNull constraint is enforced only when a Bean Validation pass
        // runs over the request, not on assignment.
        this.campaign = campaign;
    }

    /**
     * Get {@link BasicTransactionCampaign} object
     *
     * @return {@link BasicTransactionCampaign}
     */
    public BasicTransactionCampaign getBasicTransactionCampaign() {
        // Returns the live reference. Null is possible until the field is set, even though the
        // field is marked mandatory.
        return basicTransactionCampaign;
    }

    /**
     * Set {@link BasicTransactionCampaign}
     *
     * @param basicTransactionCampaign this object
     */
    public void setBasicTransactionCampaign(BasicTransactionCampaign basicTransactionCampaign) {
        // Accepts null without complaint. The mandatory rule is applied only by validation, and by
        // the XML binding's required flag on the schema side.
        this.basicTransactionCampaign = basicTransactionCampaign;
    }
}
