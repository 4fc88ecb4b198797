package com.ericsson.em.m3if.coupons.v1_0.getcoupondetails;

import com.ericsson.em.m3if.coupons.v1_0.common.CouponDetails;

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
 * Class containing all coupon details in response for a
 * GetCouponDetailsRequest request
 * </p>
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/coupons/v1_0", name = "getcoupondetailsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/coupons/v1_0", name = "", propOrder = { "couponDetails" })
public class GetCouponDetailsResponse implements Serializable{
	// Fixed serial version; changing the field layout without bumping it can break deserialization
	// of previously serialized instances.
	private static final long serialVersionUID = 1L;

	// Required. A null value fails validation, and nested CouponDetails constraints are checked
	// through @Valid.
	@Valid
	@NotNull
	@XmlElement(name = "coupondetails", type = CouponDetails.class, required = true)
	private CouponDetails couponDetails;

	/**
	 * Retrieve the coupon details
	 * 
	 * @return The coupon details
	 * 
	 * @see #setCouponDetails(CouponDetails)
	 */
	public CouponDetails getCouponDetails( )
	{
		return couponDetails;
	}

	/**
	 * Set the coupon details
	 * 
	 * @param couponDetails The coupon details
	 * 
	 * @see #getCouponDetails()
	 */
	public void setCouponDetails(final CouponDetails couponDetails)
	{
		this.couponDetails = couponDetails;
	}
}
