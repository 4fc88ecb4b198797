package com.ericsson.em.m3if.campaignmanagement.v1_0.updatetimelinecampaign;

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
 * The response delivers the campaignid of the updated timeline campaign.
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
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "updatetimelinecampaignresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", propOrder = {
	"campaignId"
})
public class UpdateTimelineCampaignResponse implements Serializable
{

	// Fixed serialization id; keep it unchanged only while the serialized form stays compatible.
	private static final long serialVersionUID = 1L;

	// Mandatory once validated. CampaignId must be serializable for this response to serialize.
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
		return this.campaignId;
	}

	/**
	 * Sets the value of the campaignId property.
	 * 
	 */
	public void setCampaignId(final CampaignId campaignId)
	{
		this.campaignId = campaignId;
	}

}
