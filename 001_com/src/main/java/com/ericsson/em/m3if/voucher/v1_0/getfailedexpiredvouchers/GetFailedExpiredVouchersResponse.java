/*
 * Models the answer to a failed-expired-vouchers query as a JAXB root element: a required voucher
 * count, a required total amount and a wrapped list of voucher details. The list starts empty and
 * its setter ignores null, so getVouchers and addVoucher work without null checks.
 */
package com.ericsson.em.m3if.voucher.v1_0.getfailedexpiredvouchers;

import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.voucher.v3_1.common.VoucherDetails;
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
 * Field access with this propOrder writes the count, then the amount, then a vouchers wrapper
 * holding one voucher element per list entry.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/voucher/v1_0", name = "getfailedexpiredvouchersresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/voucher/v1_0", name = "", propOrder = {"totalVouchersFound", "totalAmountFound", "vouchers"})
public class GetFailedExpiredVouchersResponse implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Total number of vouchers found that match expiration date range
	 */
	@Valid
	@NotNull
	@XmlElement(name = "totalvouchersfound", type = Integer.class, required = true)
	private Integer totalVouchersFound;

	/**
	 * Total amount for all vouchers that match expiration date range
	 */
	@Valid
	@NotNull
	@XmlElement(name = "totalamountfound", type = MoneyDetails.class, required = true)
	private MoneyDetails totalAmountFound;

	/**
	 * List of expired but not played vouchers
	 */
	@Valid
	@NoNullElements
	@XmlElementWrapper(name = "vouchers")
	@XmlElements({@XmlElement(name = "voucher", type = VoucherDetails.class, required = true)})
	private List<VoucherDetails> vouchers = new ArrayList<VoucherDetails>();

	// JAXB needs this no-argument constructor to create the object before it fills the fields.
	public GetFailedExpiredVouchersResponse()
	{
		super();
	}

	public Integer getTotalVouchersFound()
	{
		return totalVouchersFound;
	}

	public void setTotalVouchersFound(Integer totalVouchersFound)
	{
		this.totalVouchersFound = totalVouchersFound;
	}

	public MoneyDetails getTotalAmountFound()
	{
		return totalAmountFound;
	}

	public void setTotalAmountFound(MoneyDetails totalAmountFound)
	{
		this.totalAmountFound = totalAmountFound;
	}

	public List<VoucherDetails> getVouchers()
	{
		return vouchers;
	}

	// Keeps a reference to the caller's list rather than copying it, so later addVoucher calls
	// change that list too.
	public void setVouchers(List<VoucherDetails> vouchers)
	{
		// Null is ignored so that the held list stays non-null.
		if (vouchers != null)
		{
			this.vouchers = vouchers;
		}
	}

	public void addVoucher(VoucherDetails voucher)
	{
		// A list passed to setVouchers that does not support add makes this call throw.
		this.vouchers.add(voucher);
	}
}
