package com.ericsson.em.m3if.campaignmanagement.v1_0.updatetimelinecampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.TimelineCampaign;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_1.common.Campaign;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * <pre>
 * Request for the update of a timeline campaign.
 * </pre>
 * 
 * 
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.ericsson.com/em/emm/campaignmanagement/hidden/v1_1/common}campaign"/>
 *         &lt;element ref="{http://www.ericsson.com/em/emm/campaignmanagement/hidden/v1_0/common}timelinecampaign"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "updatetimelinecampaignrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", propOrder = {
	"campaign",
	"timelineCampaign"
})
public class UpdateTimelineCampaignRequest implements Serializable
{

	// Pinned so serialized instances stay compatible across builds, as long as the field set is
	// unchanged. Adding, removing or retyping fields calls for a deliberate decision on this
	// value.
	private static final long serialVersionUID = 1L;

	// Must be present and valid: @NotNull covers absence and @Valid cascades into Campaign.
	// Position follows propOrder, so campaign is written before timelinecampaign.
	@Valid
	@NotNull
	@XmlElement(name = "campaign", type = Campaign.class, required = true)
	private Campaign campaign;

	// Since the class is Serializable, this field's type must be serializable too, or Java
	// serialization of the request fails at runtime.
	@Valid
	@NotNull
	@XmlElement(name = "timelinecampaign", type = TimelineCampaign.class, required = true)
	private TimelineCampaign timelineCampaign;

	/**
	 * Gets the value of the campaign property.
	 * 
	 */
	public Campaign getCampaign()
	{
		return this.campaign;
	}

	/**
	 * Sets the value of the campaign property.
	 * 
	 */
	public void setCampaign(final Campaign campaign)
	{
		this.campaign = campaign;
	}

	/**
	 * Gets the value of the timelineCampaign property.
	 * 
	 */
	public TimelineCampaign getTimelineCampaign()
	{
		return this.timelineCampaign;
	}

	/**
	 * Sets the value of the timelineCampaign property.
	 * 
	 */
	public void setTimelineCampaign(final TimelineCampaign timelineCampaign)
	{
		// Null is stored as is; only validation rejects it.
		this.timelineCampaign = timelineCampaign;
	}

}
