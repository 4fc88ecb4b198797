/*
 * Reports totals for one coupon offer: the offer's details, counts of coupons acquired and
 * redeemed, and four optional money totals for loyalty spent, loyalty earned, fees paid and
 * rewards paid. JAXB writes the seven elements in propOrder order. Fields are filled through
 * setters or directly by JAXB, and constraints are checked only when a validator runs. @Valid on
 * offerDetails cascades into CouponOfferDetails, so a statistics object validates only if its
 * nested offer does too.
 */
package com.ericsson.em.m3if.coupons.v1_0.common;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/coupons/v1_0/common",
        name = "couponofferstatistics",
        propOrder = { "offerDetails", "couponsAcquired", "couponsRedeemed", "totalLoyaltySpent", "totalLoyaltyEarned", "totalFeesPaid", "totalRewardsPaid" })
public class CouponOfferStatistics implements Serializable {
    private static final long serialVersionUID = 1L;

    // Not marked required in the XML mapping, so unmarshalling accepts input without it. @NotNull
    // then rejects that object at validation time.
    @NotNull
    @Valid
    @XmlElement(name = "offerdetails", type = CouponOfferDetails.class)
    private CouponOfferDetails offerDetails;

    // A boxed Long, so an absent count stays null and is caught by @NotNull rather than defaulting
    // to 0.
    @NotNull
    @XmlElement(name = "couponsacquired", required = true)
    private Long couponsAcquired;

    @NotNull
    @XmlElement(name = "couponsredeemed", required = true)
    private Long couponsRedeemed;

    // Each of the four money totals is optional. When present, it must pass the positive-amount
    // check and MoneyDetails' own constraints.
    @Valid
    @XmlElement(name = "totalloyaltyspent", type = MoneyDetails.class)
    @IsPositiveAmount
    private MoneyDetails totalLoyaltySpent;

    @Valid
    @XmlElement(name = "totalloyaltyearned", type = MoneyDetails.class)
    @IsPositiveAmount
    private MoneyDetails totalLoyaltyEarned;

    @Valid
    @XmlElement(name = "totalfeespaid", type = MoneyDetails.class)
    @IsPositiveAmount
    private MoneyDetails totalFeesPaid;

    @Valid
    @XmlElement(name = "totalrewardspaid", type = MoneyDetails.class)
    @IsPositiveAmount
    private MoneyDetails totalRewardsPaid;

    public CouponOfferDetails getOfferDetails() {
        return offerDetails;
    }

    public void setOfferDetails(CouponOfferDetails offerDetails) {
        this.offerDetails = offerDetails;
    }

    public Long getCouponsAcquired() {
        return couponsAcquired;
    }

    // Stores any Long, negatives included, since the only constraint on this field is @NotNull.
    public void setCouponsAcquired(final Long totalAcquired) {
        this.couponsAcquired = totalAcquired;
    }

    public Long getCouponsRedeemed() {
        return couponsRedeemed;
    }

    public void setCouponsRedeemed(final Long totalRedeemed) {
        this.couponsRedeemed = totalRedeemed;
    }

    public MoneyDetails getTotalLoyaltySpent() {
        return totalLoyaltySpent;
    }

    public void setTotalLoyaltySpent(final MoneyDetails totalLoyaltySpent) {
        this.totalLoyaltySpent = totalLoyaltySpent;
    }

    public MoneyDetails getTotalLoyaltyEarned() {
        return totalLoyaltyEarned;
    }

    public void setTotalLoyaltyEarned(final MoneyDetails totalLoyaltyEarned) {
        this.totalLoyaltyEarned = totalLoyaltyEarned;
    }

    public MoneyDetails getTotalFeesPaid() {
        return totalFeesPaid;
    }

    public void setTotalFeesPaid(final MoneyDetails totalFeesPaid) {
        this.totalFeesPaid = totalFeesPaid;
    }

    public MoneyDetails getTotalRewardsPaid() {
        return totalRewardsPaid;
    }

    // Like the other money setters, this accepts null, which simply omits the element from the
    // XML.
    public void setTotalRewardsPaid(final MoneyDetails totalRewardsPaid) {
        this.totalRewardsPaid = totalRewardsPaid;
    }
}
