package com.ericsson.em.m3if.coupons.v1_0.getcoupondetails;

import com.ericsson.em.validators.IsSingleWordString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Class containing the coupon identifier for a GetCouponDetailsRequest
 * request
 * </p>
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/coupons/v1_0", name = "getcoupondetailsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/coupons/v1_0", name = "", propOrder = { "couponId"
})
public class GetCouponDetailsRequest implements Serializable{
	// Fixed serial version; changing the field layout without bumping it can break deserialization
	// of previously serialized instances.
	private static final long serialVersionUID = 1L;

	// Static, so it is not marshalled under FIELD access.
	@XmlAttribute
	public static final String version = "1.0";

	// Required, non-blank, at most 32 characters and a single word. An absent element leaves the
	// field null, which @NotNull rejects.
	@NotNull
	@NotBlank
	@Length(max=32)
	@IsSingleWordString
	@XmlElement(name = "couponid", required = true)
	private String couponId;

	/**
	 * Retrieves the coupon Identifier
	 * 
	 * @return The coupon Identifier
	 * 
	 * @see #setCouponId(String)
	 */
	public String getCouponId( )
	{
		return couponId;
	}

	/**
	 * Sets the coupon Identifier
	 * 
	 * @param couponId The coupon Identifier
	 * 
	 * @see #getCouponId()
	 */
	public void setCouponId(final String couponId)
	{
		this.couponId = couponId;
	}
}
