package com.ericsson.em.m3if.provisioning.v1_0.getregisteredaccountholders;

import com.ericsson.em.m3if.provisioning.v1_0.common.RegisteredAccountHolderInfo;
import com.ericsson.em.m3if.v1_0.common.TotalCount;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Operation response class for getregisteredaccountholders operation.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "getregisteredaccountholdersresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "",
		 propOrder = {"totalAccountHolders", "registeredAccountHolders"})
public class GetRegisteredAccountHoldersResponse implements Serializable {

	/** Constant for serialization. */
	private static final long serialVersionUID = 1L;

	/**
	 * Total count of all available registered account holders matching the request (i.e. account holders regardless of paging).
	 *
	 */
	@Valid
	@NotNull
	@XmlElement(name = "totalaccountholders", type = TotalCount.class, required = true)
	private TotalCount totalAccountHolders;

	/**
	 * Registered account holders.
	 *
	 */
	@Valid
	@NotNull
	@NoNullElements
	@XmlElementWrapper(name = "registeredaccountholders", required = true)
	@XmlElements({@XmlElement(name = "registeredaccountholder", type = RegisteredAccountHolderInfo.class)})
	private List<RegisteredAccountHolderInfo> registeredAccountHolders;

	/**
	 * Default constructor.
	 */
	public GetRegisteredAccountHoldersResponse() {
	}

	/**
	 * Constructor to set the properties.
	 *
	 * @param totalAccountHolders Total count of all available registered account holders matching the request.
	 * @param registeredAccountHolders Registered account holders.
	 */
	public GetRegisteredAccountHoldersResponse(final TotalCount totalAccountHolders,
			final List<RegisteredAccountHolderInfo> registeredAccountHolders) {
		// Both arguments are stored without copying or checks; either one being null fails
		// @NotNull when validated.
		this.totalAccountHolders = totalAccountHolders;
		this.registeredAccountHolders = registeredAccountHolders;
	}

	/**
	 * Returns the list of registered account holders.
	 *
	 * @return The list of registered account holders.
	 */
	public List<RegisteredAccountHolderInfo> getRegisteredAccountHolders() {
		// Returns the live list; it holds only the current page, so its size can be smaller than
		// the total count.
		return registeredAccountHolders;
	}

	/**
	 * Sets the list of registered account holders.
	 *
	 * @param registeredAccountHolders The list of registered account holders to set.
	 */
	public void setRegisteredAccountHolders(final List<RegisteredAccountHolderInfo> registeredAccountHolders) {
		// Must be non-null with no null elements to pass validation; an empty list is allowed,
		// e.g. for a page past the last match.
		this.registeredAccountHolders = registeredAccountHolders;
	}

	/**
	 * Returns the total count of all available registered account holders matching the request (i.e. account holders regardless of paging).
	 *
	 * @return The total count of all available registered account holders matching the request.
	 */
	public TotalCount getTotalAccountHolders() {
		// This counts every matching account holder regardless of paging. For example, 45 matches
		// with a page size of 20 give a total of 45, with 20 items on the first page.
		return totalAccountHolders;
	}

	/**
	 * Sets the total count of all available registered account holders matching the request (i.e. account holders regardless of paging).
	 *
	 * @param totalAccountHolders The total count of all available registered account holders matching the request.
	 */
	public void setTotalAccountHolders(final TotalCount totalAccountHolders) {
		// Null is accepted here but fails @NotNull on validation; keeping this total consistent
		// with the list contents is up to the caller.
		this.totalAccountHolders = totalAccountHolders;
	}
}
