package com.ericsson.em.m3if.coupons.v1_0.common;

import com.ericsson.em.validators.IsFinancialResourceIdentifier;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Value type wrapping a coupon identifier, marshalled as text content and validated as a financial
 * resource identifier.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "coupon", namespace = "http://www.ericsson.com/em/emm/coupons/v1_0/common")
public class Coupon implements Serializable, Comparable<Coupon> {
    private static final long serialVersionUID = 1L;

    /**
     * Ordering is by coupon id. A null id on either side throws NullPointerException, so sorted
     * collections need populated coupons.
     */
    @Override
    public int compareTo(final Coupon o) {
        return getCouponId().compareTo(o.getCouponId());
    }

    @IsFinancialResourceIdentifier
    @XmlValue
    private final String couponId;

    /**
     * Default constructor
     */
    public Coupon() {
        couponId = null;
    }

    /**
     * Constructor initializing with the identity of the coupon.
     * 
     * @param couponId
     *            The identity of the coupon.
     */
    public Coupon(final String couponId) {
        this.couponId = couponId;
    }

    /**
     * @return the identity of the coupon.
     */
    public String getCouponId() {
        return couponId;
    }

    /**
     * Simplistic implementation of equals that compares over the identity attribute
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // Exact class match keeps equals symmetric if a subclass is ever introduced.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final Coupon coup = (Coupon) obj;
        // A null id on either object never compares equal, so two default-constructed coupons
        // are unequal unless identical.
        if (coup.getCouponId() == null || getCouponId() == null) {
            return false;
        }
        // Both ids are non-null here.
        return getCouponId().equals(coup.getCouponId());
    }

    /**
     * Returns a hash code for this Coupon.
     * 
     * @return a hash code value for this Coupon.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // For couponId "C1" the result is 31 + "C1".hashCode(). A null id gives 31.
        result = prime * result + (getCouponId() == null ? 0 : getCouponId().hashCode());
        return result;
    }

}
