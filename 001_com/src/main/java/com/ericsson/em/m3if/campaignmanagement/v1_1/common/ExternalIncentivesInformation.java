package com.ericsson.em.m3if.campaignmanagement.v1_1.common;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignId;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.IncentiveStatus;
import com.ericsson.em.m3if.campaignmanagement.v1_0.common.IncentiveId;
import com.ericsson.em.m3if.v1_0.common.ExternalTextValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.NameValue;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * 
 * <pre>
 * An incentive holds external information from a campaign.
 * </pre>
 * 
 * 
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_1/common", name = "externalincentivesinformation")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_1/common", propOrder = {
	"campaignId",
	"campaignName",
	"productId",
	"status",
	"issued",
	"incentiveId"
})
public class ExternalIncentivesInformation implements Serializable
{

	// Fixed serialization id for a class whose fields are all public. Changing a field type breaks
	// previously serialized data unless this is reviewed.
	private static final long serialVersionUID = 1L;

	/**
	 * The campaignid of the campaign for which an incentive was issued.
	 */
	@Valid
	@XmlElement(name = "campaignid")
	public CampaignId campaignId;

	/**
	 * The name of the campaign for which an incentive was issued.
	 */
	@Valid
	@XmlElement(name = "campaignname")
	public NameValue campaignName;

	/**
	 * The productid of the campaign for which an incentive was issued.
	 */
	@Valid
	@XmlElement(name = "productid")
	public ExternalTextValue productId;

	/**
	 * Status of the incentive.
	 */
	@Valid
	@XmlElement(name = "status")
	public IncentiveStatus status;

	/**
	 * Date and timestamp for when the incentive was issued, expressed in ISO 8601.
	 */
	@Valid
	@XmlElement(name = "issued")
	public Iso8601DateTime issued;

	/**
	 * The unique identifier for an incentive.
	 */
	@Valid
	@XmlElement(name = "incentiveid")
	public IncentiveId incentiveId;

	/**
	 * Get the campaignid of the campaign for which an incentive was issued.
	 */
	@Valid
	public CampaignId getCampaignId()
	{
		// The getter's @Valid only cascades when method validation is active. The fields are
		// public and can be set directly, bypassing the setters entirely.
		return campaignId;
	}

	/**
	 * Set the campaignid of the campaign for which an incentive was issued.
	 */
	public void setCampaignId(
			@Valid
					CampaignId campaignId
	)
	{
		// Parameter @Valid applies only under method validation; a plain call stores anything,
		// including null.
		this.campaignId = campaignId;
	}

	/**
	 * Get the name of the campaign for which an incentive was issued.
	 */
	@Valid
	public NameValue getCampaignName()
	{
		return campaignName;
	}

	/**
	 * Set the name of the campaign for which an incentive was issued.
	 */
	public void setCampaignName(
			@Valid
					NameValue campaignName
	)
	{
		this.campaignName = campaignName;
	}

	/**
	 * Get the productid of the campaign for which an incentive was issued.
	 */
	@Valid
	public ExternalTextValue getProductId()
	{
		return productId;
	}

	/**
	 * Set the productid of the campaign for which an incentive was issued.
	 */
	public void setProductId(
			@Valid
					ExternalTextValue productId
	)
	{
		this.productId = productId;
	}

	/**
	 * Get the status of the incentive.
	 */
	@Valid
	public IncentiveStatus getStatus()
	{
		// Has no default value, so this is null until set or unmarshalled.
		return status;
	}

	/**
	 * Set the status of the incentive.
	 */
	public void setStatus(
			@Valid
					IncentiveStatus status
	)
	{
		this.status = status;
	}

	/**
	 * Get the date and timestamp for when the incentive was issued, expressed in ISO 8601.
	 */
	@Valid
	public Iso8601DateTime getIssued()
	{
		// No default value; null when the issued element was absent.
		return issued;
	}

	/**
	 * Set the date and timestamp for when the incentive was issued, expressed in ISO 8601.
	 */
	public void setIssued(
			@Valid
					Iso8601DateTime issued
	)
	{
		this.issued = issued;
	}

	/**
	 * Get the unique identifier for an incentive.
	 */
	public IncentiveId getIncentiveId()
	{
		// Unlike the other getters, this carries no @Valid, so method validation does not cascade
		// into the returned IncentiveId here.
		return incentiveId;
	}

	/**
	 * Set the unique identifier for an incentive.
	 */
	public void setIncentiveId(final IncentiveId incentiveId)
	{
		// Has no @Valid on the parameter, unlike the other setters; field-level @Valid still
		// applies when the whole object is validated.
		this.incentiveId = incentiveId;
	}
}
