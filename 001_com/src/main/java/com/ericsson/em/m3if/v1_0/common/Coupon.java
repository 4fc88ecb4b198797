/*
 * Wraps a coupon identifier as the text content of its XML element, bound for both JAXB flavours,
 * and bases ordering, equality and hashing on that identifier. Unlike the other wrappers in this
 * package it is mutable, through setCouponId.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.validators.IsFinancialResourceIdentifier;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "coupon")
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "coupon")
public class Coupon implements Serializable, Comparable<Coupon> {
	private static final long serialVersionUID = 1L;

	@IsFinancialResourceIdentifier
	@XmlValue
	@jakarta.xml.bind.annotation.XmlValue
	private String couponId;

	/**
	 * Uses the string order of the ids. A null id on either side throws NullPointerException.
	 */
	@Override
	public int compareTo(Coupon o) {
		return this.getCouponId().compareTo(o.getCouponId());
	}

	public Coupon() {
		this.couponId = null;
	}

	public Coupon(String couponId) {
		this.couponId = couponId;
	}

	public String getCouponId() {
		return this.couponId;
	}

	public void setCouponId(String couponId) {
		this.couponId = couponId;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}

		final Coupon coup = (Coupon) obj;
		// Two distinct coupons whose ids are both null are never equal, yet both hash to the same
		// value. That still keeps the rule that equal objects share a hash code.
		if (coup.getCouponId() == null || this.getCouponId() == null) {
			return false;
		}

		return this.getCouponId().equals(coup.getCouponId());
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// A null id gives 31 * 1 + 0 = 31, and any other id gives 31 plus the id's string hash.
		result = prime * result + (this.getCouponId() == null ? 0 : this.getCouponId().hashCode());
		return result;
	}

}
