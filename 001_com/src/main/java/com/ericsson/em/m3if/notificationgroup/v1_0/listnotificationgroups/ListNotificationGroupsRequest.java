/*
 * Carries the optional filters and paging values of a list-notification-groups call. JAXB binds it
 * to XML through its fields, and Bean Validation annotations on the same fields check it. Every
 * element is optional, so each field is a wrapper type or String that stays null when its element
 * is absent. The constraints then apply only to values that are present, since built-in @Min
 * treats null as valid. Elements are written in the fixed propOrder: memberidentity, membertype,
 * maximumnumberofgroups, indexoffset.
 */
package com.ericsson.em.m3if.notificationgroup.v1_0.listnotificationgroups;

import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsSingleWordString;

import jakarta.validation.constraints.Min;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class represents the ListNotificationGroups request
 *
 */
@XmlRootElement(name = "listnotificationgroupsrequest", namespace = "http://www.vendor.example/em/emm/notificationgroup/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = { "identity", "userType", "numberOfTransaction", "indexOffset" }, name = "", namespace = "http://www.vendor.example/em/emm/notificationgroup/v1_0")

public class ListNotificationGroupsRequest implements Serializable {
	/** Serial version UID */
	private static final long serialVersionUID = 1L;

	@IsIdentity
	@XmlElement(name = "memberidentity", required = false)
	private String identity;

	@IsSingleWordString
	@XmlElement(name = "membertype", required = false)
	private String userType;

	// Must be at least 1 when given, so a page size of 0 fails validation while null passes.
	@Min(1)
	@XmlElement(name = "maximumnumberofgroups", required = false)
	private Integer numberOfTransaction;

	@Min(0)
	@XmlElement(name = "indexoffset", required = false)
	private Integer indexOffset;

	public Integer getNumberOfTransaction() {
		return numberOfTransaction;
	}

	public void setNumberOfTransaction(final Integer numberOfTransaction) {
		this.numberOfTransaction = numberOfTransaction;
	}

	public Integer getIndexOffset() {
		return indexOffset;
	}

	public void setIndexOffset(final Integer indexOffset) {
		this.indexOffset = indexOffset;
	}

	public String getIdentity() {
		return identity;
	}

	public void setIdentity(final String identity) {
		this.identity = identity;
	}

	public String getUserType() {
		return userType;
	}

	public void setUserType(final String userType) {
		this.userType = userType;
	}
}
