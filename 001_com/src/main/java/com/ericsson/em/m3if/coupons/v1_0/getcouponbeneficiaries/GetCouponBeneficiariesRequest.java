package com.ericsson.em.m3if.coupons.v1_0.getcouponbeneficiaries;

import com.ericsson.em.m3if.admin.common.CouponBeneficiariesSorting;
import com.ericsson.em.m3if.v1_0.common.NumberOfBeneficiaries;
import com.ericsson.em.m3if.v1_0.common.OfferId;
import com.ericsson.em.m3if.v1_0.common.Offset;
import com.ericsson.em.m3if.v1_0.common.SearchInfo;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Class containing Offer Id for GetCouponBeneficiariesRequest request
 * </p>
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/coupons/v1_0", name = "getcouponbeneficiariesrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/coupons/v1_0", name = "", propOrder = { "offerId", "offset", "numberOfBeneficiaries", "searchInfo", "couponBeneficiariesSorting" })
public class GetCouponBeneficiariesRequest {

	// Required. The wrapped OfferId applies its own constraints through @Valid.
	@Valid
	@NotNull
	@XmlElement(name = "offerid", required = true)
	private OfferId offerId;

	// Defaults to offset 0 when the element is absent. The defaultValue string and the fromInteger
	// argument must stay equal.
	@Valid
	@XmlElement(name = "offset", defaultValue = "0")
	private Offset offset = Offset.fromInteger(0);

	// Page size defaults to 100 when absent. Keep the JAXB defaultValue and this initializer in
	// step, or XML and Java-built requests will differ.
	@Valid
	@XmlElement(name = "numberofbeneficiaries", defaultValue = "100")
	private NumberOfBeneficiaries numberOfBeneficiaries = NumberOfBeneficiaries.fromInteger(100);

	// Optional; null means no search filter.
	@Valid
	@XmlElement(name = "searchinfo")
	private SearchInfo searchInfo;

	// Optional; null leaves the ordering to the handler.
	@Valid
	@XmlElement(name = "couponbeneficiariessorting", type = CouponBeneficiariesSorting.class)
	private CouponBeneficiariesSorting couponBeneficiariesSorting;

	/**
	 * Retrieves the offer Identifiers
	 * 
	 * @return The offer Identifiers
	 * 
	 */
	public OfferId getOfferId() {
		return offerId;
	}

	/**
	 * Sets the offer Identifiers
	 * 
	 * @param offerId
	 *            The offer Identifiers
	 */
	public void setOfferId(OfferId offerId) {
		this.offerId = offerId;
	}

	/**
	 * Retrieves the number of beneficiaries
	 * 
	 * @return The number of beneficiaries
	 * 
	 */
	public NumberOfBeneficiaries getNumberOfBeneficiaries() {
		return numberOfBeneficiaries;
	}

	/**
	 * Sets the number of beneficiaries
	 * 
	 * @param numberOfBeneficiaries
	 *            The number of beneficiaries
	 */
	public void setNumberOfBeneficiaries(NumberOfBeneficiaries numberOfBeneficiaries) {
		this.numberOfBeneficiaries = numberOfBeneficiaries;
	}

	/**
	 * Retrieves the offset value
	 * 
	 * @return The value of the offset.
	 *         Possible values can range from 0 to max value.
	 */
	public Offset getOffset() {
		return offset;
	}

	/**
	 * Sets the offset
	 * 
	 * @param offset
	 *            The offset value
	 */
	public void setOffset(Offset offset) {
		// Passing null removes the default offset, and since the field has no @NotNull, validation
		// does not restore or reject it.
		this.offset = offset;
	}

	/**
	 * Retrieves the searchInfo
	 * 
	 * @return The searchInfo values
	 * 
	 */
	public SearchInfo getSearchInfo() {
		return searchInfo;
	}

	/**
	 * Sets the search Info
	 * 
	 * @param searchInfo
	 *            the search information
	 */
	public void setSearchInfo(SearchInfo searchInfo) {
		this.searchInfo = searchInfo;
	}

	/**
	 * Retrieves the coupon beneficiaries sorting
	 * 
	 * @return The coupon beneficiaries sorting
	 * 
	 */
	public CouponBeneficiariesSorting getCouponBeneficiariesSorting() {
		return couponBeneficiariesSorting;
	}

	/**
	 * Sets the coupon beneficiaries sorting
	 * 
	 * @param couponBeneficiariesSorting
	 *            the coupon beneficiaries sorting
	 */
	public void setCouponBeneficiariesSorting(CouponBeneficiariesSorting couponBeneficiariesSorting) {
		this.couponBeneficiariesSorting = couponBeneficiariesSorting;
	}

}
