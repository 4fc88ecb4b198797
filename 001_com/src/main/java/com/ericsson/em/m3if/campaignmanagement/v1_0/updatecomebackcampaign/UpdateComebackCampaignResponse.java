package com.ericsson.em.m3if.campaignmanagement.v1_0.updatecomebackcampaign;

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

/**
 * 
 * <pre>
 * This service is deprecated.
 * Response to the update of a comeback campaign.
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
 *         &lt;element ref="{http://www.ericsson.com/em/emm/campaignmanagement/hidden/v1_0/common}campaignid"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@Deprecated
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "updatecomebackcampaignresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", propOrder = {
	"campaignId"
})
public class UpdateComebackCampaignResponse implements Serializable
{

	// @NotNull is what makes the campaignid element mandatory once validation runs. Without it, a
	// response lacking campaignid unmarshals with a null field.
	@Valid
	@NotNull
	@XmlElement(name = "campaignid", required = true)
	private CampaignId campaignId;

	/**
	 * Gets the value of the campaignId property.
	 * 
	 */
	public CampaignId getCampaignId()
	{
		// May return null if the response was never validated after unmarshalling or setting.
		return campaignId;
	}

	/**
	 * Sets the value of the campaignId property.
	 * 
	 */
	public void setCampaignId(final CampaignId campaignId)
	{
		// No check happens here; a null only fails when the response is validated.
		this.campaignId = campaignId;
	}

}
