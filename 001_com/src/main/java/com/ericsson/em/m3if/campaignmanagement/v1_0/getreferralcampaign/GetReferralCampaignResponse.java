package com.ericsson.em.m3if.campaignmanagement.v1_0.getreferralcampaign;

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

import java.io.Serializable;

/**
 * This class represents the M3IF operation Get Referral Campaign Response
 * message.
 *
 */
@SuppressWarnings({ "squid:S1165", "squid:S116", "findbugs:UwF" })
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "getreferralcampaignresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "", propOrder = { "campaign",
		"referralCampaign" })
@Deprecated
@Private
public class GetReferralCampaignResponse implements Serializable {
	
	// Keep this value unchanged, or streams written with it will no longer deserialize into this
	// class.
	private static final long serialVersionUID = -7733010566701724915L;
	
	/**
	 * Contents of the Get Referral Campaign Response XML message.
	 */
	@Valid
	@NotNull
	@XmlElement(name = "campaign", type = Campaign.class, required = true)
	private Campaign campaign;
	
	// Both elements are required, and propOrder writes campaign before referralcampaign, so
	// reordering propOrder changes the XML element order.
	@Valid
	@NotNull
	@XmlElement(name = "referralcampaign", type = ReferralCampaign.class, required = true)
	private ReferralCampaign referralCampaign;
	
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
	public void setCampaign(Campaign campaign) {
		// With field access, JAXB reads and writes the fields directly and bypasses these
		// accessors, so logic added here will not run during marshalling or unmarshalling.
		this.campaign = campaign;
	}
	
	/**
	 * @param referralCampaign the referralCampaign to set
	 */
	public void setReferralCampaign(ReferralCampaign referralCampaign) {
		this.referralCampaign = referralCampaign;
	}
	
	/**
	 * @return the referralCampaign
	 */
	public ReferralCampaign getReferralCampaign() {
		return referralCampaign;
	}
}
