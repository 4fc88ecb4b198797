package com.ericsson.em.m3if.voucher.v1_0.getfailedexpiredvouchers;

import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.PagingInfo;
import com.ericsson.em.m3if.voucher.v1_0.common.VoucherSortByKey;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An empty type name makes this an anonymous type inside the root element.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/voucher/v1_0", name = "getfailedexpiredvouchersrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/voucher/v1_0", name = "", propOrder = {"startDate", "endDate", "pagingInfo", "currency", "sortBy", "ascendingSortOrder"})
public class GetFailedExpiredVouchersRequest implements Serializable
{
	// Must change when the serialized form changes.
	private static final long serialVersionUID = 1L;

	/**
	 * Start date from when to collect vouchers
	 */
	@Valid
	@XmlElement(name = "startdate", type = Iso8601DateTime.class, required = false)
	private Iso8601DateTime startDate;

	/**
	 * End date from when to collect vouchers
	 */
	@Valid
	@XmlElement(name = "enddate", type = Iso8601DateTime.class, required = false)
	private Iso8601DateTime endDate;

	/**
	 * It is used to decide number of vouchers to be returned.
	 * If paginginfo is not present, then default values for pagnginfo to be applied.
	 */
	@Valid
	@XmlElement(name = "paginginfo", type = PagingInfo.class, required = false)
	private PagingInfo pagingInfo = PagingInfo.fromDefaultValues();

	/**
	 * Currency
	 */
	@Valid
	@NotNull
	@XmlElement(name = "currency", type = CurrencyCode.class, required = true)
	private CurrencyCode currency;

	/**
	 * Indicating whether voucher list to be sorted by amount or date.
	 */
	@Valid
	@XmlElement(name = "sortby", type = VoucherSortByKey.class, required = false, defaultValue = "DATE")
	private VoucherSortByKey sortBy = VoucherSortByKey.DATE;

	/**
	 * Indicating whether sorting must be ascending order. Default is false meaning voucher
	 * list is returned in descending order of amount or date. If true, List is returned in ascending order
	 */
	@Valid
	@XmlElement(name = "ascendingsortorder", type = Boolean.class, required = false, defaultValue = "false")
	private Boolean ascendingSortOrder = Boolean.FALSE;

	// Field initialisers give defaults: paging defaults, DATE sorting and descending order. They
	// stay in place when the XML leaves those elements out.
	public GetFailedExpiredVouchersRequest()
	{
		super();
	}

	// May be null, because the element is optional and has no default.
	public Iso8601DateTime getStartDate()
	{
		return startDate;
	}

	public void setStartDate(Iso8601DateTime startDate)
	{
		this.startDate = startDate;
	}

	public Iso8601DateTime getEndDate()
	{
		return endDate;
	}

	public void setEndDate(Iso8601DateTime endDate)
	{
		this.endDate = endDate;
	}

	// Can become null through the setter, which would drop the default paging.
	public PagingInfo getPagingInfo()
	{
		return pagingInfo;
	}

	public void setPagingInfo(PagingInfo pagingInfo)
	{
		this.pagingInfo = pagingInfo;
	}

	// Required; @NotNull only takes effect when validation is run.
	public CurrencyCode getCurrency()
	{
		return currency;
	}

	public void setCurrency(CurrencyCode currency)
	{
		this.currency = currency;
	}

	// DATE unless it is set; a null passed to the setter is stored as null.
	public VoucherSortByKey getSortBy()
	{
		return sortBy;
	}

	public void setSortBy(VoucherSortByKey sortBy)
	{
		this.sortBy = sortBy;
	}

	// Returns a Boolean that can be null after setAscendingSortOrder(null), so unboxing it can
	// throw.
	public Boolean getAscendingSortOrder()
	{
		return ascendingSortOrder;
	}

	public void setAscendingSortOrder(Boolean ascendingSortOrder)
	{
		this.ascendingSortOrder = ascendingSortOrder;
	}
}
