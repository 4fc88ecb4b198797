package com.ericsson.em.m3if.campaignmanagement.v1_0.gettimelinecampaign;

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
 * This class represents the M3IF operation Get Timeline Campaign Response
 * message.
 *
 */
@SuppressWarnings({ "squid:S1165", "squid:S116", "findbugs:UwF" })
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "gettimelinecampaignresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "", propOrder = {"campaign",
		"timelineCampaign"})
@Private
public class GetTimelineCampaignResponse implements Serializable {

	// Keep this value stable so existing serialized responses remain readable.
	private static final long serialVersionUID = 1L;
	
	/**
	 * Contents of the Get Timeline Campaign Response XML message.
	 */
	@Valid
	@NotNull
	@XmlElement(name = "campaign", type = Campaign.class, required = true)
	private Campaign campaign;
	
	// Both elements are mandatory, and propOrder emits campaign before timelinecampaign; a
	// response missing either fails validation.
	@Valid
	@NotNull
	@XmlElement(name = "timelinecampaign", type = TimelineCampaign.class, required = true)
	private TimelineCampaign timelineCampaign;
	
	/**
	 * This method returns Campaign.
	 * 
	 * @return the campaign details.
	 */
	public Campaign getCampaign() {
		return campaign;
	}
	
	/**
	 * This method sets Campaign details.
	 * 
	 * @param campaign the campaign details.
	 */
	public void setCampaign(final Campaign campaign) {
		// Field access means JAXB bypasses these setters, so application code alone calls them.
		this.campaign = campaign;
	}
	
	/**
	 * @param timelineCampaign the timelineCampaign to set
	 */
	public void setTimelineCampaign(final TimelineCampaign timelineCampaign) {
		this.timelineCampaign = timelineCampaign;
	}
	
	/**
	 * @return the timelineCampaign
	 */
	public TimelineCampaign getTimelineCampaign() {
		return timelineCampaign;
	}
	
}
