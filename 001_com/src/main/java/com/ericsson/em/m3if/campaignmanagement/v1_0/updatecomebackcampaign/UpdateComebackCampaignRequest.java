package com.ericsson.em.m3if.campaignmanagement.v1_0.updatecomebackcampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.ComebackCampaign;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_1.common.Campaign;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * 
 * <pre>
 * This service is deprecated.
 * Request for the update of a comeback campaign.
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
 *         &lt;element ref="{http://www.ericsson.com/em/emm/campaignmanagement/hidden/v1_1/common}campaign"/>
 *         &lt;element ref="{http://www.ericsson.com/em/emm/campaignmanagement/hidden/v1_0/common}comebackcampaign"/>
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
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "updatecomebackcampaignrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", propOrder = {
	"campaign",
	"comebackCampaign"
})
public class UpdateComebackCampaignRequest
{

	// The JAXB required flag only shapes the schema, and unmarshalling does not reject a missing
	// element. @NotNull catches that case when Bean Validation runs. @Valid makes validation
	// cascade into the nested Campaign's own constraints.
	@Valid
	@NotNull
	@XmlElement(name = "campaign", type = Campaign.class, required = true)
	private Campaign campaign;

	// The XML element is named "comebackcampaign" but propOrder lists the Java field name.
	// Renaming this field therefore requires the matching change in propOrder, or JAXB fails when
	// building the context.
	@Valid
	@NotNull
	@XmlElement(name = "comebackcampaign", type = ComebackCampaign.class, required = true)
	private ComebackCampaign comebackCampaign;

	/**
	 * Gets the value of the campaign property.
	 * 
	 */
	public Campaign getCampaign()
	{
		// Returns the stored reference itself, so changes made through it show up in this request.
		return campaign;
	}

	/**
	 * Sets the value of the campaign property.
	 * 
	 */
	public void setCampaign(final Campaign campaign)
	{
		// Null is accepted here; it is only rejected later, when Bean Validation checks @NotNull.
		this.campaign = campaign;
	}

	/**
	 * Gets the value of the comebackCampaign property.
	 * 
	 */
	public ComebackCampaign getComebackCampaign()
	{
		return this.comebackCampaign;
	}

	/**
	 * Sets the value of the comebackCampaign property.
	 * 
	 */
	public void setComebackCampaign(final ComebackCampaign comebackCampaign)
	{
		this.comebackCampaign = comebackCampaign;
	}

}
