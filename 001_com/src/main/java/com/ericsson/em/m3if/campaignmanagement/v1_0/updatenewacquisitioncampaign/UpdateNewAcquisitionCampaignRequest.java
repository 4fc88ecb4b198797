/*
 * Holds an update to a new-acquisition campaign as one XML root element in the v1_0 namespace,
 * pairing the shared campaign data with the data specific to new acquisition. JAXB binds the
 * fields directly and emits them in propOrder, campaign first. Both parts are required and
 * validated in depth once a Bean Validation pass is run, and setting either to null through its
 * setter is not rejected at that time.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_0.updatenewacquisitioncampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_2.common.NewAcquisitionCampaign;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_3.common.Campaign;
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
        name = "updatenewacquisitioncampaignrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "",
        propOrder = {"campaign", "newAcquisitionCampaign"})
public class UpdateNewAcquisitionCampaignRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    // Uses the v1_3 Campaign type, so the campaign XML accepted here is shaped by that version's
    // type rather than the v1_4 one used by the basic transaction request.
    @Valid
    @NotNull
    @XmlElement(name = "campaign", required = true, type = Campaign.class)
    private Campaign campaign;

    // Mapped to the element newacquisitioncampaign, and the explicit type attribute fixes the
    // bound class to NewAcquisitionCampaign.
    @Valid
    @NotNull
    @XmlElement(name = "newacquisitioncampaign", required = true, type = NewAcquisitionCampaign.class)
    private NewAcquisitionCampaign newAcquisitionCampaign;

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
     * @return the newAcquisitionCampaign
     */
    public NewAcquisitionCampaign getNewAcquisitionCampaign() {
        return newAcquisitionCampaign;
    }

    /**
     * @param newAcquisitionCampaign
     *            the newAcquisitionCampaign to set
     */
    public void setNewAcquisitionCampaign(NewAcquisitionCampaign newAcquisitionCampaign) {
        this.newAcquisitionCampaign = newAcquisitionCampaign;
    }
}
