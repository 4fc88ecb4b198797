package com.ericsson.em.m3if.coupons.v1_0.getallofferdetails;

import com.ericsson.em.m3if.coupons.v1_0.common.CouponOfferDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Class containing all offer details in response for a
 * GetAllOfferDetailsRequest request
 * </p>
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/coupons/v1_0", name = "getallofferdetailsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/coupons/v1_0", name = "", propOrder = { "offerDetails" })
public class GetAllOfferDetailsResponse implements Serializable{
	// Fixed serial version; changing the field layout without bumping it can break deserialization
	// of previously serialized instances.
	private static final long serialVersionUID = 1L;

	// Required. A null value fails validation, and a present value is validated field by field
	// through @Valid.
	@Valid
	@NotNull
	@XmlElement(name = "offerdetails", type = CouponOfferDetails.class, required = true)
	private CouponOfferDetails offerDetails;

	/**
	 * Retrieve the offer details
	 * 
	 * @return The offer details
	 * 
	 * @see #setOfferDetails(CouponOfferDetails)
	 */
	public CouponOfferDetails getOfferDetails( )
	{
		return offerDetails;
	}

	/**
	 * Set the offer details
	 * 
	 * @param offerDetails The offer details
	 * 
	 * @see #getOfferDetails()
	 */
	public void setOfferDetails(final CouponOfferDetails offerDetails)
	{
		this.offerDetails = offerDetails;
	}
}
