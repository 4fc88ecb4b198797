package com.ericsson.em.m3if.campaignmanagement.v1_1.createnewacquisitioncampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.NewAcquisitionCampaign;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_1.common.Campaign;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <br><b>Purpose:</b>
 * Request class to add a new acquisition campaign.
 *
 * <pre>
 * Example of input structure:
 *     \{@code<createnewacquisitioncampaignrequest>}
 *          \{@code<campaign>}
 *              ....
 *          \{@code</campaign>}
 *          \{@code<newacquisitioncampaign>}
 *              ....
 *          \{@code</newacquisitioncampaign>}
 *     \{@code</createnewacquisitioncampaignrequest>}
 * </pre>
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_1",
        name = "createnewacquisitioncampaignrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_1",
        name = "", propOrder = {
        "campaign",
        "newAcquisitionCampaign"
})
public class CreateNewAcquisitionCampaignRequest implements Serializable {

    // Keep this constant stable so serialized requests stay readable across builds. Changing it
    // breaks deserialization with InvalidClassException.
    private static final long serialVersionUID = -6680022330765915084L;

    /**
     * Mandatory field. Campaign details common to all campaigns. See description in {@link Campaign}.
     */
    @Valid
    @NotNull
    @XmlElement(name = "campaign", type = Campaign.class, required = true)
    private Campaign campaign;

    /**
     * Mandatory field. Details specific to the new acquisition campaign. See description in
     * {@link NewAcquisitionCampaign}.
     */
    @Valid
    @NotNull
    @XmlElement(name = "newacquisitioncampaign", type = NewAcquisitionCampaign.class, required = true)
    private NewAcquisitionCampaign newAcquisitionCampaign;

    /**
     * Get {@link Campaign} object
     *
     * @return {@link Campaign}
     */
    public Campaign getCampaign() {
        // Returns the stored reference itself, so changes made through it affect this request. It
        // may be null until the field is set.
        return campaign;
    }

    /**
     * Set {@link Campaign} object
     *
     * @param campaign {@link Campaign}
     */
    public void setCampaign(Campaign campaign) {
        // Null is accepted here. The mandatory rule is checked only when the request is validated.
        this.campaign = campaign;
    }

    /**
     * Get {@link NewAcquisitionCampaign}
     *
     * @return {@link NewAcquisitionCampaign}
     */
    public NewAcquisitionCampaign getNewAcquisitionCampaign() {
        // Returns the live reference. The result can be null before unmarshalling or before the
        // setter is called.
        return newAcquisitionCampaign;
    }

    /**
     * Set {@link NewAcquisitionCampaign} this object
     *
     * @param newAcquisitionCampaign {@link NewAcquisitionCampaign}
     */
    public void setNewAcquisitionCampaign(NewAcquisitionCampaign newAcquisitionCampaign) {
        // No check on assignment. @NotNull and @Valid apply only during a validation pass, which
        // also cascades into the nested object.
        this.newAcquisitionCampaign = newAcquisitionCampaign;
    }
}
