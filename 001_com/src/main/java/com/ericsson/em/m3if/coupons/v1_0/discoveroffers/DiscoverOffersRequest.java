package com.ericsson.em.m3if.coupons.v1_0.discoveroffers;

import com.ericsson.em.validators.IsIdentity;

import jakarta.validation.constraints.Min;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Class containing the paging and filter parameters of a
 * DiscoverOffersRequest request
 * </p>
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/coupons/v1_0", name = "discoveroffersrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/coupons/v1_0", propOrder = { "offset",
		"numberOfOffers",
		"awarder" })
public class DiscoverOffersRequest implements Serializable{
	// Fixed serial version; changing the field layout without bumping it can break deserialization
	// of previously serialized instances.
	private static final long serialVersionUID = 1L;

	// Static fields are not serialized per instance by FIELD access, so this attribute is not
	// written to the XML.
	@XmlAttribute
	public static final String version = "1.0";

	// Defaults to 0 when the element is absent; a negative offset fails validation. Setting it to
	// null bypasses @Min, since Bean Validation treats null as valid.
	@Min(0)
	@XmlElement(name = "offset")
	private Integer offset = 0;

	// Defaults to 100000000 when absent, which in effect returns all offers; zero or negative
	// values fail validation. The JAXB defaultValue and the field initializer must stay equal.
	@Min(1)
	@XmlElement(name = "numberofoffers", defaultValue = "100000000")
	private Integer numberOfOffers = 100000000;

	// Optional filter; null means no awarder filter. When set, it must satisfy the IsIdentity
	// rule.
	@IsIdentity
	@XmlElement(name = "awarder")
	private String awarder;
	
	/**
	 * Retrieves the offset value
	 * 
	 * @return The value of the offset. Possible values can range from 0 to max value.
	 */
	public Integer getOffset( )
	{
		return offset;
	}
	
	/**
	 * Sets the offset value
	 * 
	 * @param offset The value of the offset. Possible values can range from 0 to max value.
	 */
	public void setOffset(final Integer offset)
	{
		this.offset = offset;
	}

	/**
	 * Retrieves the maximum number of offers to return
	 * 
	 * @return The number of offers. Possible values range from 1 to max value.
	 */
	public Integer getNumberOfOffers( )
	{
		return numberOfOffers;
	}

	/**
	 * Sets the maximum number of offers to return
	 * 
	 * @param numberOfOffers The number of offers. Possible values range from 1 to max value.
	 */
	public void setNumberOfOffers(final Integer numberOfOffers)
	{
		this.numberOfOffers = numberOfOffers;
	}

	/**
	 * Get awarded by filter 
	 * 
	 * @return the awarder
	 */
	public String getAwarder( ) {
		return awarder;
	}

	/**
	 * Set awarded by filter
	 * 
	 * @param awarder the awarder to set
	 */
	public void setAwarder(String awarder) {
		this.awarder = awarder;
	}
}
