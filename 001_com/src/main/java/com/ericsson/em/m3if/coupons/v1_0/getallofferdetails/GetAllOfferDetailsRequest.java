package com.ericsson.em.m3if.coupons.v1_0.getallofferdetails;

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
 * Class containing the offer identifier for a GetAllOfferDetailsRequest request
 * </p>
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/coupons/v1_0", name = "getallofferdetailsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/coupons/v1_0", name = "", propOrder = { "offerId" })
public class GetAllOfferDetailsRequest implements Serializable{
	// Fixed serial version; changing the field layout without bumping it can break deserialization
	// of previously serialized instances.
	private static final long serialVersionUID = 1L;

	// Static, so it is not marshalled under FIELD access.
	@XmlAttribute
	public static final String version = "1.0";

	// Required, non-blank, at most 32 characters and a single word. A missing element leaves the
	// field null, which @NotNull rejects.
	@NotNull
	@NotBlank
	@Length(max=32)
	@IsSingleWordString
	@XmlElement(name = "offerid", required = true)
	private String offerId;

	/**
	 * Retrieves the offer Identifier
	 * 
	 * @return The offer Identifier
	 * 
	 * @see #setOfferId(String)
	 */
	public String getOfferId( )
	{
		return offerId;
	}

	/**
	 * Sets the offer Identifier
	 * 
	 * @param offerId The offer Identifier
	 * 
	 * @see #getOfferId()
	 */
	public void setOfferId(final String offerId)
	{
		this.offerId = offerId;
	}
}
