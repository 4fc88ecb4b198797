package com.ericsson.em.m3if.provisioning.v1_0.getregisteredaccountholders;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601Date;
import com.ericsson.em.m3if.v1_0.common.PagingInfo;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Operation request class for getregisteredaccountholders operation.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "getregisteredaccountholdersrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "",
		 propOrder = {"identity", "fromDate", "toDate", "pagingInfo"})
public class GetRegisteredAccountHoldersRequest implements Serializable {

	/** Constant for serialization. */
	private static final long serialVersionUID = 1L;

	/**
	 * Identity of the (recruiting) account holder.
	 *
	 */
	@Valid
	@NotNull
	@XmlElement(name = "identity", type = IdentityValue.class, required = true)
	private IdentityValue identity;

	/**
	 * Start date for searching for registered account holders.
	 *
	 */
	@Valid
	@XmlElement(name = "fromdate", type = Iso8601Date.class)
	private Iso8601Date fromDate;

	/**
	 * End date for searching for registered account holders.
	 *
	 */
	@Valid
	@XmlElement(name = "todate", type = Iso8601Date.class)
	private Iso8601Date toDate;

	/**
	 * Paging information for the registered account holders to get.
	 *
	 */
	@Valid
	@XmlElement(name = "paginginfo", type = PagingInfo.class)
	private PagingInfo pagingInfo;

	/**
	 * Gets the identity of the account holder.
	 *
	 * @return The identity of the account holder.
	 */
	public IdentityValue getIdentity() {
		// Required: the element is marked required and the field is @NotNull, unlike the date and
		// paging fields, which are optional.
		return identity;
	}

	/**
	 * Sets the identity of the account holder.
	 *
	 * @param identity The identity to set.
	 */
	public void setIdentity(final IdentityValue identity) {
		this.identity = identity;
	}

	/**
	 * @return the fromDate
	 */
	public Iso8601Date getFromDate() {
		// Null means no lower date bound was supplied, since fromdate is optional.
		return fromDate;
	}

	/**
	 * @param fromDate the fromDate to set
	 */
	public void setFromDate(final Iso8601Date fromDate) {
		// Nothing here checks that fromDate is not after toDate.
		this.fromDate = fromDate;
	}

	/**
	 * @return the toDate
	 */
	public Iso8601Date getToDate() {
		// Null means no upper date bound was supplied, since todate is optional.
		return toDate;
	}

	/**
	 * @param toDate the toDate to set
	 */
	public void setToDate(final Iso8601Date toDate) {
		// Stored as given; only the nested Iso8601Date constraints are cascaded by @Valid.
		this.toDate = toDate;
	}

	/**
	 * Returns the paging information for the registered account holders to get.
	 *
	 * @return The paging information for the registered account holders to get.
	 */
	public PagingInfo getPagingInfo() {
		// Null when the request carries no paginginfo element.
		return pagingInfo;
	}

	/**
	 * Sets the paging information for the registered account holders to get.
	 *
	 * @param pagingInfo The paging information to set.
	 */
	public void setPagingInfo(final PagingInfo pagingInfo) {
		// Optional; a null value passes validation because the field has only @Valid.
		this.pagingInfo = pagingInfo;
	}
}
