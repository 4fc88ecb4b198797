package com.ericsson.em.m3if.campaignmanagement.v1_0.gettimelinecampaign;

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
 * This class represents the M3IF operation Get Timeline Campaign v1.0 Request
 * message.
 *
 */
@SuppressWarnings({ "squid:S1165", "findbugs:UwF" })
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "gettimelinecampaignrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "", propOrder = {"campaignId"})
@Private
public class GetTimelineCampaignRequest implements Serializable {

	// Fixed at 1L, so serialized forms stay readable only while the serializable fields remain
	// compatible.
	private static final long serialVersionUID = 1L;
	
	/**
	 * Minimum contents of the Get Timeline Campaign Request XML message.
	 */
	@Valid
	@NotNull
	@XmlElement(name = "campaignid", required = true)
	private CampaignId campaignId;
	
	/**
	 * Default constructor.
	 */
	public GetTimelineCampaignRequest() {
		super();
		// Left null so JAXB can populate the field; validation rejects the request until a
		// campaign id is present.
		campaignId = null;
	}
	
	/**
	 * Constructor with all parameters given.
	 * 
	 * @param campaignId campaignid - unique campaign identity.
	 */
	public GetTimelineCampaignRequest(final CampaignId campaignId) {
		super();
		// The id is stored as given without a null check; @NotNull and the cascading @Valid catch
		// a missing or invalid id when the bean is validated.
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
	public void setCampaignId(final CampaignId campaignId) {
		this.campaignId = campaignId;
	}
}
