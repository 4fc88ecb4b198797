/*
 * Describes a paged query for black-listed and blocked account holders, where numOfAccountHolders
 * caps the page size and indexOffset sets where the page starts.
 */
package com.ericsson.em.m3if.provisioning.v1_1.getblacklistedandblockedaccountholders;

import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "getblacklistedandblockedaccountholdersrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "", propOrder = { "numOfAccountHolders",
		"indexOffset" })
public class GetBlackListedAndBlockedAccountHoldersRequest implements Serializable
{
	private static final long serialVersionUID = 1L;
	private final static int DEFAULT_MAXLIMIT = 50;
	// @Min(1) makes a page size of 0 or below fail validation, but the setter itself accepts any
	// int.
	@Min(value = 1)
	@NotNull
	@XmlElement(name = "numofaccountholders", defaultValue = "50")
	private int numOfAccountHolders;
	
	@XmlElement(name = "indexoffset", defaultValue = "0")
	private int indexOffset = 0;
	
	public GetBlackListedAndBlockedAccountHoldersRequest()
	{
		this.numOfAccountHolders = DEFAULT_MAXLIMIT;
	}
    
	public int getIndexOffset()
	{
		return indexOffset;
	}
    
	public void setIndexOffset(int indexOffset)
	{
		this.indexOffset = indexOffset;
	}

	public int getNumOfAccountHolders()
	{
		return numOfAccountHolders;
	}

	public void setNumOfAccountHolders(int numOfAccountHolders)
	{
		this.numOfAccountHolders = numOfAccountHolders;
	}
}
