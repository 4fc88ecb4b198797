/*
 * Returns the identifier of the campaign a create request produced, as a root element holding a
 * single optional campaignid child.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_2.createbasictransactioncampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignId;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 *
 * This response contains the identifier of created Campaign.
 *
 */

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_2",
        name = "createbasictransactioncampaignresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_2", name = "", propOrder = {"campaignId"})
public class CreateBasicTransactionCampaignResponse implements Serializable {

    // Fixed serialization version, so serialized forms stay compatible across recompiles while the
    // fields are unchanged.
    private static final long serialVersionUID = 1L;

    // Not marked @NotNull, so validation accepts a response without an identifier; when one is
    // set, its own constraints are still checked through @Valid.
    @Valid
    @XmlElement(name = "campaignid")
    private CampaignId campaignId;

    public CampaignId getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(CampaignId campaignId) {
        this.campaignId = campaignId;
    }
}
