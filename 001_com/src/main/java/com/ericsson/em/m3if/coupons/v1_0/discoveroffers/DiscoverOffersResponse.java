package com.ericsson.em.m3if.coupons.v1_0.discoveroffers;

import com.ericsson.em.m3if.coupons.v1_0.common.CouponOfferDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Class containing the coupon offers details in response for a
 * DiscoverOffersRequest request
 * </p>
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/coupons/v1_0", name = "discoveroffersresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/coupons/v1_0", name = "", propOrder = { "offers" })
public class DiscoverOffersResponse implements Serializable{
	
	// Fixed serial version; changing the field layout without bumping it can break deserialization
	// of previously serialized instances.
	private static final long serialVersionUID = 1L;

	// Starts as an empty list, so a response with no offers marshals an empty offers wrapper
	// rather than omitting it. Null entries are rejected, and each offer is validated in turn.
	@Valid
	@XmlElementWrapper(name = "offers")
	@XmlElements(@XmlElement(name = "offer", type = CouponOfferDetails.class))
	@NoNullElements
	private List<CouponOfferDetails> offers = new ArrayList<CouponOfferDetails>();

	/**
	 * Retrieve the offer details
	 *
	 * @return The list containing the offer details
	 * 
	 */
	public List<CouponOfferDetails> getOffers( )
	{
		return offers;
	}

	/**
	 * Set the offer details
	 *
	 * @param offers The list containing the offer details
	 * 
	 */
	public void setOffers(final List<CouponOfferDetails> offers)
	{
		// Stores the caller's list reference, so later changes by the caller show through. Passing
		// null bypasses NoNullElements.
		this.offers = offers;
	}
}
