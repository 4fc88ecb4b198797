package com.ericsson.em.m3if.campaignmanagement.v1_0.updatereferralcampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.ReferralCampaign;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_1.common.Campaign;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.ericsson.com/em/emm/campaignmanagement/hidden/v1_1/common}campaign"/>
 *         &lt;element ref="{http://www.ericsson.com/em/emm/campaignmanagement/hidden/v1_0/common}referralcampaign"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@Private
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "updatereferralcampaignrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", propOrder = {
	"campaign",
	"referralCampaign"
})
public class UpdateReferralCampaignRequest
{

	// The campaign element comes first because of propOrder. @Valid and @NotNull together require
	// it to be present and internally valid once Bean Validation runs.
	@Valid
	@NotNull
	@XmlElement(name = "campaign", type = Campaign.class, required = true)
	private Campaign campaign;

	// propOrder uses the field name referralCampaign while the XML uses "referralcampaign". Both
	// places must change together if the field is renamed.
	@Valid
	@NotNull
	@XmlElement(name = "referralcampaign", type = ReferralCampaign.class, required = true)
	private ReferralCampaign referralCampaign;

	/**
	 * Gets the value of the campaign property.
	 */
	public Campaign getCampaign()
	{
		return campaign;
	}

	/**
	 * Sets the value of the campaign property.
	 */
	public void setCampaign(final Campaign campaign)
	{
		this.campaign = campaign;
	}

	/**
	 * Gets the value of the referralCampaign property.
	 */
	public ReferralCampaign getReferralCampaign()
	{
		// Returns the stored reference, so callers that modify it change this request.
		return this.referralCampaign;
	}

	/**
	 * Sets the value of the referralCampaign property.
	 */
	public void setReferralCampaign(final ReferralCampaign referralCampaign)
	{
		// Null is stored without complaint; only validation rejects it.
		this.referralCampaign = referralCampaign;
	}
}
