package com.ericsson.em.m3if.campaignmanagement.v1_0.updatereferralcampaign;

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
 * <p>Java class for anonymous complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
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
 */
@Private
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "updatereferralcampaignresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", propOrder = {
	"campaignId"
})
public class UpdateReferralCampaignResponse implements Serializable
{

	// The single mandatory element of this response. JAXB alone would accept its absence; @NotNull
	// enforces it at validation.
	@Valid
	@NotNull
	@XmlElement(name = "campaignid", required = true)
	private CampaignId campaignId;

	/**
	 * Gets the value of the campaignId property.
	 */
	public CampaignId getCampaignId()
	{
		return campaignId;
	}

	/**
	 * Sets the value of the campaignId property.
	 */
	public void setCampaignId(final CampaignId campaignId)
	{
		// Accepts null until Bean Validation checks this object.
		this.campaignId = campaignId;
	}
}
