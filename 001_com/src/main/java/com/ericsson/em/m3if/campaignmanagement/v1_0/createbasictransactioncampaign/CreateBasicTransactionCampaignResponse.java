/*
 * Returns the identifier of a newly created basic transaction campaign under the root element
 * createbasictransactioncampaignresponse, as a Serializable class with a fixed serialVersionUID.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_0.createbasictransactioncampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignId;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "createbasictransactioncampaignresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "", propOrder = {
        "campaignId"
})
public class CreateBasicTransactionCampaignResponse implements Serializable {

    private static final long serialVersionUID = -4136675244288057799L;
    // The id has neither required nor @NotNull, so a response with a null id still passes
    // validation and JAXB leaves the element out when marshalling; @Valid checks the id only when
    // it is present.
    @XmlElement(name = "campaignid")
    @Valid
    private CampaignId campaignId;

    public CampaignId getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(CampaignId campaignId) {
        this.campaignId = campaignId;
    }
}
