/*
 * Carries the offer identifier a client sends to acquire a coupon, bound by JAXB as a root element
 * with one required offerid child read straight from the private field. The setter checks nothing;
 * the constraints on offerId apply only when a validator runs over the object.
 */
package com.ericsson.em.m3if.coupons.v1_0.acquirecoupon;

import com.ericsson.em.validators.IsSingleWordString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "acquirecouponrequest", namespace = "http://www.ericsson.com/em/emm/coupons/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/coupons/v1_0", propOrder = { "offerId" })
public class AcquireCouponRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    // Static and final, so every request shares this one version value and no instance can change
    // it.
    @XmlAttribute
    public static final String version = "1.0";

    @NotNull
    @NotBlank
    @IsSingleWordString
    @Length(max = 32)
    @XmlElement(name = "offerid", required = true)
    private String offerId;

    public String getOfferId() {
        return offerId;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

}
