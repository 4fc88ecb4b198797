package com.ericsson.em.m3if.coupons.v1_0.getcouponbeneficiaries;

import com.ericsson.em.m3if.coupons.v1_0.common.CouponBeneficiariesStatistics;
import com.ericsson.em.m3if.v1_0.common.TotalCount;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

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
 * Class containing the coupon beneficiary details for a
 * GetCouponBeneficiariesRequest request
 * </p>
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/coupons/v1_0", name = "getcouponbeneficiariesresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/coupons/v1_0", name = "", propOrder = { "beneficiaries", "totalRecords" })
public class GetCouponBeneficiariesResponse implements Serializable
{
	// Fixed serial version; changing the field layout without bumping it can break deserialization
	// of previously serialized instances.
	private static final long serialVersionUID = 1L;

	// The wrapper element is required and always present because the list starts empty. Each item
	// element is also named beneficiaries, and null items are rejected.
	@Valid
	@XmlElementWrapper(name = "beneficiaries", required = true)
	@XmlElements(@XmlElement(name = "beneficiaries", type = CouponBeneficiariesStatistics.class))
	@NoNullElements
	private List<CouponBeneficiariesStatistics> beneficiaries = new ArrayList<CouponBeneficiariesStatistics>();

	// Required total, which may exceed the size of this page when offset and count limit the list.
	@Valid
	@NotNull
	@XmlElement(name = "totalrecords", required = true)
	private TotalCount totalRecords;

	/**
	 * Retrieve the beneficiaries' details
	 *
	 * @return The list of beneficiaries details
	 * 
	 */
	public List<CouponBeneficiariesStatistics> getBeneficiaries( )
	{
		return beneficiaries;
	}

	/**
	 * Set the beneficiaries details
	 *
	 * @param beneficiaries The beneficiaries details
	 * 
	 */
	public void setBeneficiaries(final List<CouponBeneficiariesStatistics> beneficiaries)
	{
		// Stores the caller's list reference, so later changes by the caller show through. A null
		// list skips the NoNullElements check.
		this.beneficiaries = beneficiaries;
	}

	/**
	 * Get the total number of beneficiaries.
	 *
	 * @return Total number of beneficiaries
	 */
	public TotalCount getTotalRecords() {
		return totalRecords;
	}

	/**
	 * Set the total number of beneficiaries.
	 *
	 * @param totalRecords Total number of beneficiaries
	 */
	public void setTotalRecords(TotalCount totalRecords) {
		this.totalRecords = totalRecords;
	}
}
