package com.ericsson.em.m3if.campaignmanagement.v1_0.getreferralcampaign;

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
 * This class represents the M3IF operation Get Referral Campaign v1.0 Request
 * message.
 *
 */
@SuppressWarnings({ "squid:S1165", "findbugs:UwF" })
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "getreferralcampaignrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "", propOrder = {"campaignId"})
@Deprecated
@Private
public class GetReferralCampaignRequest implements Serializable {
	
	// Changing this value makes instances serialized with the current value fail to deserialize
	// with InvalidClassException.
	private static final long serialVersionUID = -2374343367374413641L;
	
	/**
	 * Minimum contents of the Get Referral Campaign Request XML message.
	 */
	@Valid
	@NotNull
	@XmlElement(name = "campaignid", required = true)
	private CampaignId campaignId;
	
	/**
	 * Default constructor.
	 */
	public GetReferralCampaignRequest() {
		super();
		// Left null so JAXB can fill the field directly; a request built this way fails the
		// @NotNull check until a campaign id is set.
		campaignId = null;
	}
	
	/**
	 * Constructor with all parameters given.
	 * 
	 * @param campaignId campaignid - unique campaign identity.
	 */
	public GetReferralCampaignRequest(CampaignId campaignId) {
		super();
		// A null id is accepted here and is only rejected when the bean is validated, where
		// @NotNull applies and @Valid cascades into the id.
		this.campaignId = campaignId;
	}
	
	/**
	 * This method returns campaignid - unique campaign identity.
	 * 
	 * @return campaignid - unique campaign identity.
	 */
	public CampaignId getCampaignId() {
		return campaignId;
	}
	
	/**
	 * This method sets campaignid - unique campaign identity.
	 * 
	 * @param campaignId campaignid - unique campaign identity.
	 */
	public void setCampaignId(CampaignId campaignId) {
		// JAXB uses field access, so unmarshalling never calls this setter; it serves application
		// code only.
		this.campaignId = campaignId;
	}
}
