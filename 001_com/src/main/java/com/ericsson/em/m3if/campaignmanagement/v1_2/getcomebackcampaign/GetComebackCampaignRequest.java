/*
 * Asks for one comeback campaign by its identifier, as an XML root element in the v1_2 namespace
 * whose single campaignid element is required and validated. Callers can build it in one step with
 * the identifier constructor, while JAXB uses the no-argument one and then fills the field
 * directly.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_2.getcomebackcampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignId;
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
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_2",
        name = "getcomebackcampaignrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_2", name = "",
        propOrder = {"campaignId"})
public class GetComebackCampaignRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    @Valid
    @NotNull
    @XmlElement(name = "campaignid", required = true)
    private CampaignId campaignId;

    // JAXB needs this no-argument constructor to create the object before unmarshalling, and
    // campaignId stays null until the XML or a setter supplies it.
    public GetComebackCampaignRequest() {
        campaignId = null;
    }

    // Stores the given identifier without checks, so a null passes here and is caught only by a
    // later @NotNull validation.
    public GetComebackCampaignRequest(CampaignId campaignId) {
        this.campaignId = campaignId;
    }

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
