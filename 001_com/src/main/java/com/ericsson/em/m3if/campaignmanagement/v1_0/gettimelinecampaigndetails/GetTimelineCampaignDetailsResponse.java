package com.ericsson.em.m3if.campaignmanagement.v1_0.gettimelinecampaigndetails;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.TimelineCampaignDetails;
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
 * Timeline campaign details response message.
 *
 */
@SuppressWarnings({ "squid:S1165", "findbugs:UwF" })
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "gettimelinecampaigndetailsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "", propOrder = "timelineCampaignDetails")
@Private
public class GetTimelineCampaignDetailsResponse implements Serializable {

	// Keep this value stable so existing serialized responses remain deserializable.
	private static final long serialVersionUID = 1L;

	/**
	 * Timeline campaign details carried by the response message.
	 *
	 */
	@Valid
	@NotNull
	@XmlElement(name = "timelinecampaigndetails", type = TimelineCampaignDetails.class, required = true)
	private TimelineCampaignDetails timelineCampaignDetails;

	/**
	 * Returns the timeline campaign details of the GetTimelineCampaignDetailsResponse message.
	 *
	 * @return the TimelineCampaignDetails timelineCampaignDetails
	 */
	public TimelineCampaignDetails getTimelineCampaignDetailsResponse() {
		// Returns the field as stored, which is null until it is set or unmarshalled.
		return timelineCampaignDetails;
	}

	/**
	 * Sets the timeline campaign details of the GetTimelineCampaignDetailsResponse message.
	 *
	 * @param timelineCampaignDetails the timeline campaign details
	 */
	public void setTimelineCampaignDetails(final TimelineCampaignDetails timelineCampaignDetails) {
		// JAXB writes the field directly, so this setter runs only from application code.
		this.timelineCampaignDetails = timelineCampaignDetails;
	}
}
