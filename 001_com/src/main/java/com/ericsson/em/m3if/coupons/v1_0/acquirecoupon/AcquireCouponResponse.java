/*
 * Wraps the coupon returned from an acquire-coupon call as a root element with a single required
 * coupon child. Because the field is marked @Valid, validating the response cascades into Coupon's
 * own identifier constraint, and @NotNull rejects a response whose coupon was never set.
 */
package com.ericsson.em.m3if.coupons.v1_0.acquirecoupon;

import com.ericsson.em.m3if.coupons.v1_0.common.Coupon;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "acquirecouponresponse", namespace = "http://www.ericsson.com/em/emm/coupons/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/coupons/v1_0", propOrder = { "coupon" })
public class AcquireCouponResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    @NotNull
    @Valid
    @XmlElement(name = "coupon", required = true, type = Coupon.class)
    private Coupon coupon;

    public Coupon getCoupon() {
        return coupon;
    }

    public void setCoupon(Coupon coupon) {
        this.coupon = coupon;
    }

}
