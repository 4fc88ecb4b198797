/*
 * Returns one page of black-listed or blocked account holders with a totalCount beside it. There
 * is no explicit constructor, so both fields start null until set.
 */
package com.ericsson.em.m3if.provisioning.v1_1.getblacklistedandblockedaccountholders;

import com.ericsson.em.m3if.provisioning.v1_1.common.BlackListedOrBlockedDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "getblacklistedandblockedaccountholdersresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "", propOrder = { "totalCount",
		"blackListedOrBlocked" })
public class GetBlackListedAndBlockedAccountHoldersResponse implements Serializable
{
	private static final long serialVersionUID = 1L;

	// Set apart from the list, and nothing here ties it to the list's size, so a page of 50
	// entries can report a larger total.
	@XmlElement(name = "totalcount")
	private Integer totalCount;

	@Valid
	@NoNullElements
	@XmlElementWrapper(name = "blacklistedorblocked", nillable = true)
	@XmlElement(name = "entry", type = BlackListedOrBlockedDetails.class)
	private List<BlackListedOrBlockedDetails> blackListedOrBlocked;

	public Integer getTotalCount()
	{
		return totalCount;
	}

	public void setTotalCount(Integer totalCount)
	{
		this.totalCount = totalCount;
	}

	public List<BlackListedOrBlockedDetails> getBlackListedOrBlocked()
	{
		return blackListedOrBlocked;
	}

	public void setBlackListedOrBlocked(List<BlackListedOrBlockedDetails> blackListedOrBlocked)
	{
		this.blackListedOrBlocked = blackListedOrBlocked;
	}
}
