/*
 * Carries the campaign identifier of a timeline campaign details request as a JAXB root element
 * whose fields are bound directly, with bean validation requiring a present and valid id. There is
 * no setter, so the id comes from the constructor or from unmarshalling. Equality and hashing use
 * only the id.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_0.gettimelinecampaigndetails;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignId;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.Objects;

/**
 * This class represents the M3IF operation GetTimelineCampaignDetailsRequest.
 *
 * @see CampaignId Unique campaign identifier.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "gettimelinecampaigndetailsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "", propOrder = { "campaignId" })
@SuppressWarnings("squid:S3366")
public class GetTimelineCampaignDetailsRequest implements Serializable {

	private static final long serialVersionUID = 1L;

	@Valid
	@NotNull
	@XmlElement(name = "campaignid", type = CampaignId.class, required = true)
	private CampaignId campaignId;

	/**
	 * Default Constructor CampaignId is set to null.
	 */
	public GetTimelineCampaignDetailsRequest() {
		// The no-argument form is the one JAXB uses when unmarshalling; the id stays null until
		// the campaignid element is read.
		campaignId = null;
	}

	/**
	 * Constructor with campaignId parameter.
	 *
	 * @param campaignId Unique campaign identifier.
	 */
	public GetTimelineCampaignDetailsRequest(final CampaignId campaignId) {
		this.campaignId = campaignId;
	}

	/**
	 * Return the values of CampaignId.
	 *
	 * @return CampaignId. Unique campaign identifier.
	 */
	public CampaignId getCampaignId() {
		return this.campaignId;
	}

	@Override
	public boolean equals(final Object other) {
		if (this == other) {
			return true;
		}
		// Comparing classes instead of using instanceof means a subclass instance never equals
		// this class, which keeps equals symmetric.
		if (other == null || this.getClass() != other.getClass()) {
			return false;
		}
		final GetTimelineCampaignDetailsRequest that = (GetTimelineCampaignDetailsRequest) other;
		// Two null ids count as equal, so two default-built requests are equal.
		return Objects.equals(this.campaignId, that.campaignId);
	}

	@Override
	public int hashCode() {
		// Matches equals: a null id hashes to 31.
		return Objects.hash(this.campaignId);
	}
}
