/*
 * Describes one coupon: its identifier, optional owner and status, required expiry date, optional
 * redeem amount and the offer it came from. Dates are stored as java.util.Date so that DateAdapter
 * can marshal them as xs:dateTime. The public accessors convert to and from Joda DateTime, passing
 * null through in both directions. offerDetails starts as an empty CouponOfferDetails, so it is
 * non-null unless a caller sets null.
 */
package com.ericsson.em.m3if.coupons.v1_0.common;

import com.ericsson.em.m3if.operations.adapter.DateAdapter;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsIdentity;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        name = "coupondetails",
        namespace = "http://www.ericsson.com/em/emm/coupons/v1_0/common",
        propOrder = { "coupon", "owner", "status", "expiryDate", "redeemAmount", "offerDetails" })
public class CouponDetails implements Serializable {
    private static final long serialVersionUID = 1L;

    @Valid
    @NotNull
    @XmlElement(name = "coupon", required = true)
    private Coupon coupon;

    @IsIdentity
    @XmlElement(name = "owner")
    private String owner;

    @XmlElement(name = "status")
    private CouponStatus status;

    // Required: validation fails if no expiry was ever set or if setExpiryDate was given null.
    @NotNull
    @XmlElement(name = "expirydate", required = true)
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(value = DateAdapter.class)
    private Date expiryDate;

    @Valid
    @XmlElement(name = "redeemamount", type = MoneyDetails.class)
    @IsPositiveAmount
    private MoneyDetails redeemAmount;

    // The empty default means getOfferDetails never returns null on a fresh instance. Because of
    // @Valid, that empty object still fails validation until its own required fields, such as the
    // start and end dates, are filled.
    @NotNull
    @Valid
    @XmlElement(name = "offerdetails", required = true)
    private CouponOfferDetails offerDetails = new CouponOfferDetails();

    public Coupon getCoupon() {
        return coupon;
    }

    public void setCoupon(Coupon coupon) {
        this.coupon = coupon;
    }

    public void setOfferDetails(CouponOfferDetails offerDetails) {
        this.offerDetails = offerDetails;
    }

    public CouponOfferDetails getOfferDetails() {
        return offerDetails;
    }

    public CouponStatus getStatus() {
        return status;
    }

    public void setStatus(CouponStatus status) {
        this.status = status;
    }

    // Builds a new DateTime from the stored instant on each call, using Joda's default time zone.
    public DateTime getExpiryDate() {
        return expiryDate == null ? null : new DateTime(expiryDate);
    }

    public void setExpiryDate(DateTime expiryDate) {
        // Keeps only the instant: converting to Date drops the DateTime's zone, so the getter
        // returns it in the default zone.
        this.expiryDate = expiryDate == null ? null : expiryDate.toDate();
    }

    // redeemAmount has only a setter here. Its value leaves the object through XML marshalling,
    // which reads the field directly.
    public void setRedeemAmount(MoneyDetails redeemAmount) {
        this.redeemAmount = redeemAmount;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }
}
